package com.melvevex.whowho.layer.presenters.recent

import one.adconnection.sdk.internal.ZeroArgFunction

class ShowFloatingButtonAction(private val fragment: RecentFragment) : ZeroArgFunction {
    override fun invoke(): Any {
        doAction()
        return Unit
    }

    fun doAction() {
        // Makes the floating action button visible again.
        fragment.setFloatingActionButtonVisible(true)
    }
}
