/*
 * Resolves CreationExtras for a ViewModel in a fixed order: the explicit producer when one is
 * given, then the owner's default extras if the owner has a default factory, then
 * CreationExtras.Empty.
 */
package com.melvevex.whowho.layer.presenters.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Reaching the owner step reads ownerDelegate.value, which creates the lazy owner.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
