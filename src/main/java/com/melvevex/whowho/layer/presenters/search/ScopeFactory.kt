/*
 * Creates a new CoroutineScope on each call from the context returned by
 * AppDispatchers.getMainImmediateScope.
 */
package com.melvevex.whowho.layer.presenters.search

import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.AppDispatchers

internal object ScopeFactory : Function0<CoroutineScope> {
    override operator fun invoke(): CoroutineScope {
        return CoroutineScope(AppDispatchers.getMainImmediateScope())
    }
}
