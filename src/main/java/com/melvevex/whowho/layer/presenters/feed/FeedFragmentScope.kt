/*
 * Each invocation builds a new CoroutineScope from AppDispatchers.getMainImmediateScope(), so
 * callers never share one scope.
 */
package com.melvevex.whowho.layer.presenters.feed

import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.AppDispatchers

class FeedFragmentScope(private val unit: Unit = Unit) : () -> CoroutineScope {
    override operator fun invoke(): CoroutineScope = CoroutineScope(AppDispatchers.getMainImmediateScope())
}
