/*
 * Each call builds a new scope on the main dispatcher with its own Job, so cancelling one scope
 * leaves the others running.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private object LineDetailScopeFactory : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.Main)
    }
}
