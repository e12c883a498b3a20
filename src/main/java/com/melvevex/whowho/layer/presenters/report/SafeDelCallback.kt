package com.melvevex.whowho.layer.presenters.report

import one.adconnection.sdk.internal.ZeroArgFunction

internal object SafeDelCallback : ZeroArgFunction {
    override fun invoke() {}
}
