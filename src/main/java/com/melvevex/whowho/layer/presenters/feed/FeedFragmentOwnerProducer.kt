/*
 * Wraps a lambda that produces a ViewModelStoreOwner and calls it again on every invoke, without
 * caching the result.
 */
package com.melvevex.whowho.layer.presenters.feed

import androidx.lifecycle.ViewModelStoreOwner

class FeedFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
