package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used to get the CreationExtras from the given producer, falling back to the default
 * CreationExtras of a ViewModelStoreOwner, or [CreationExtras.Empty]
 */
class DefaultCreationExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A non-null result from the producer wins, so the owner is only resolved when there is no
     * producer or it returns null; an owner without default extras yields Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
