/*
 * Chooses the ViewModel factory for a lazily resolved owner, falling back to the fragment's own
 * factory.
 */
package com.melvevex.whowho.layer.presenters.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the owner's default factory only when the owner implements
        // HasDefaultViewModelProviderFactory; otherwise it returns the fragment's default factory,
        // so a factory is always produced.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
