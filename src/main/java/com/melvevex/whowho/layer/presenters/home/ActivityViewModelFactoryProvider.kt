/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each call, and throws
 * IllegalStateException if the fragment is detached.
 */
package com.melvevex.whowho.layer.presenters.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
