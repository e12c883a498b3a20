/*
 * Returns the activity's ViewModelStore, not the fragment's own, so the activity and its fragments
 * share those view models.
 */
package com.melvevex.whowho.layer.presenters.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
