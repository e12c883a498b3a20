/*
 * Returns a new main-dispatcher coroutine scope on every call; no scope is cached or shared.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object ScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return kotlinx.coroutines.CoroutineScope(Dispatchers.Main)
    }
}
