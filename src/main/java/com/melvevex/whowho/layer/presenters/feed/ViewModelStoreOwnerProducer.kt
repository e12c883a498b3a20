/*
 * Turns an untyped producer into a ViewModelStoreOwner source; invoke casts the result, throwing
 * ClassCastException if it isn't an owner.
 */
package com.melvevex.whowho.layer.presenters.feed

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
@JvmInline
value class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
