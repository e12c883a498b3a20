/*
 * Returns the view model store of the lazily resolved owner, so the owner is looked up on the
 * first invoke and reused after that.
 */
package com.melvevex.whowho.layer.presenters.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FeedFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
