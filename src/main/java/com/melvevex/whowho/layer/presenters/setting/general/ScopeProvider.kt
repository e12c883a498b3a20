package com.melvevex.whowho.layer.presenters.setting.general

import one.adconnection.sdk.internal.CoroutineScope
import one.adconnection.sdk.internal.dh0

object ScopeProvider : () -> CoroutineScope {
    /**
     * Every call builds a new, separate scope and never returns a shared one.
     */
    override fun invoke(): CoroutineScope {
        return kotlinx.coroutines.CoroutineScope(dh0.c())
    }
}
