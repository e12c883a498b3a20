// Stand-in for androidx.hilt:hilt-navigation-fragment's hiltNavGraphViewModels (not served by any registry): a view model scoped to a navigation graph, made by Hilt's factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * A view model that lives as long as the back-stack entry of the navigation graph [navGraphId],
 * so every fragment of that graph gets the same instance. It is made by Hilt's factory for that
 * entry (from the served hilt-navigation), so @HiltViewModel classes get their injected
 * dependencies and the entry's SavedStateHandle. The entry is looked up on first access, when the
 * fragment is attached to its NavController.
 */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry: Lazy<NavBackStackEntry> = lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.value.viewModelStore },
        { backStackEntry.value.defaultViewModelCreationExtras },
        { HiltViewModelFactory(requireActivity(), backStackEntry.value) }
    )
}
