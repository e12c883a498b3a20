/*
 * Returns the viewModelStore of the lazily resolved owner; the first invocation runs the Lazy's
 * initializer and later ones reuse that owner.
 */
package com.melvevex.whowho.layer.presenters.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@JvmInline
value class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
