package com.melvevex.whowho.layer.presenters.recent

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Used to get the default [ViewModelProvider.Factory] from a ViewModelStoreOwner if it is a
 * [HasDefaultViewModelProviderFactory], otherwise the default factory is the one of
 * the fragment itself
 */
class DefaultViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Falls back to the fragment's own default factory whenever the owner does not supply one, for
     * example a plain ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value forces the lazy owner, so this must not run before that owner can be
        // produced.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
