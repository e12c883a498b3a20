/*
 * Resolves the CreationExtras for a lazily created ViewModel.
 */
package com.melvevex.whowho.layer.presenters.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val extrasProducer: Function0<Any?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Tries the supplied producer first, then the owner's default extras if the owner
        // implements HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty;
        // reading ownerDelegate.value initializes the lazy owner.
        return extrasProducer?.invoke() as CreationExtras?
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
