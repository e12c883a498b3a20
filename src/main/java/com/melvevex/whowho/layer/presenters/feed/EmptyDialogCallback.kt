package com.melvevex.whowho.layer.presenters.feed

import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * No-op callback for places that require a zero-argument function but need no action.
 */
internal object EmptyDialogCallback : ZeroArgFunction {
    override fun invoke() = Unit
}
