package com.melvevex.whowho.layer.presenters.recent

import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * Records that the delete-history confirmation was cancelled; it deletes nothing.
 */
class TrackDeleteCancelAction(private val fragment: RecentFragment) : ZeroArgFunction {
    override fun invoke(): Any {
        doAction()
        return Unit
    }

    fun doAction() {
        fragment.analyticsUtil.logEvent("", "RECNT", "RTAP", "OPTIN", "DELOG", "CANCL")

    }

}
