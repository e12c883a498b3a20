package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used to get the CreationExtras from the given producer; otherwise, if the owner is a
 * [HasDefaultViewModelProviderFactory] it uses its default creation extras, else it
 * returns [CreationExtras.Empty].
 */
class OwnerCreationExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The producer may return null as well as be absent; either way the owner's default extras are
     * used, or Empty when it has none.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: when (val owner = ownerDelegate.value) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}
