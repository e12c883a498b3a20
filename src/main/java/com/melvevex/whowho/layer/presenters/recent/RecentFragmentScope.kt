package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.dh0

/**
 * Each call returns a fresh scope on the dh0.c() context, so callers do not share cancellation.
 */
internal object RecentFragmentScope : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(dh0.c())
}
