package com.melvevex.whowho.layer.presenters.report

import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * No-op callback; invoking it has no effect.
 */
internal object SafeAddCallback : ZeroArgFunction {
    override fun invoke() {}
}
