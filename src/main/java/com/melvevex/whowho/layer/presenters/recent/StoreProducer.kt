/*
 * Returns the owner's ViewModelStore, and the Lazy resolves that owner on the first invoke.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
