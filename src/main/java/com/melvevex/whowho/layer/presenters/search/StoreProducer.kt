/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing that owner on first
 * invocation if needed.
 */
package com.melvevex.whowho.layer.presenters.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
