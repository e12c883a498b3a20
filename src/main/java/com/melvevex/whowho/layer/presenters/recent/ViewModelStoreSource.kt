/*
 * Returns the ViewModelStore of the lazily resolved owner. The first invoke forces the owner, and
 * later calls reuse it.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSource(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
