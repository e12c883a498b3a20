/*
 * Wraps an owner-producing function; each invoke calls it again, with no caching.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
