package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * Each call returns a fresh scope on the Dispatchers.Main context, so callers do not share cancellation.
 */
internal object RecentFragmentScope : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(Dispatchers.Main)
}
