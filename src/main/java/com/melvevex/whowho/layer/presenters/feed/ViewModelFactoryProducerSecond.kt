/*
 * Resolves a factory exactly as ViewModelFactoryProducer does: the lazily resolved owner's default
 * factory if it has one, else the fragment's default factory.
 */
package com.melvevex.whowho.layer.presenters.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducerSecond(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The first read runs the Lazy's initializer; later calls reuse that owner.
        val owner = ownerDelegate.value
        val result = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Fallback when the owner does not implement HasDefaultViewModelProviderFactory.
            fragment.defaultViewModelProviderFactory
        }
        return result
    }
}
