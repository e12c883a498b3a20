package com.melvevex.whowho.layer.presenters.report

import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * No-op callback passed where a ZeroArgFunction is required; invoking it has no effect.
 */
internal object BlockNumberCallback : ZeroArgFunction {
    override fun invoke() {}
}
