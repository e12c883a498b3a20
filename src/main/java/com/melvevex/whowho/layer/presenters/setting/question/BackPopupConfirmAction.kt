package com.melvevex.whowho.layer.presenters.setting.question

import one.adconnection.sdk.internal.ZeroArgFunction

/** Runs the back popup's confirm event. */
internal class BackPopupConfirmAction(
    private val confirmEvent: ZeroArgFunction
) : ZeroArgFunction {
    /**
     * Delegates so that a caller-supplied event can replace the no-op default.
     */
    override fun invoke() { confirmEvent.invoke() }
}
