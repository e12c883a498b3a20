package com.melvevex.whowho.layer.presenters.lineDetail

import kotlinx.coroutines.k
import one.adconnection.sdk.internal.dh0
import one.adconnection.sdk.internal.f10

private object LineDetailScopeFactory : () -> f10 {
    /**
     * A new scope is built on every call; nothing is shared between calls.
     */
    override fun invoke(): f10 {
        return k.a(dh0.c())
    }
}
