/*
 * Returns the hosting activity's ViewModelStore, so view models looked up through it live at
 * activity scope.
 */
package com.melvevex.whowho.layer.presenters.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
