/*
 * Resolves a fragment's view model on first use and caches it. getValue converts the stored class
 * descriptor to a Java class and asks a ViewModelProvider built on the store owner resolved from
 * the fragment. Later calls return the cached instance, and isInitialized reports whether that
 * first lookup has happened.
 */
package one.adconnection.sdk.internal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.extension.FragmentKt;

public final class FragmentViewModelLazy implements LazyValue {
  private ViewModel cachedViewModel;

  private final DisplayableItem viewModelClass;

  private final Fragment fragment;

  public FragmentViewModelLazy(DisplayableItem viewModelClass, Fragment fragment) {
    Checks.checkNotNullParameter(viewModelClass, "viewModelClass");
    Checks.checkNotNullParameter(fragment, "fragment");
    this.viewModelClass = viewModelClass;
    this.fragment = fragment;
  }

  @Override
  public ViewModel getValue() {
    ViewModel viewModel = cachedViewModel;
    if (viewModel == null) {
      viewModel = new ViewModelProvider(FragmentKt.resolveStoreOwner(fragment)).get(ClassMapping.toJavaClass(viewModelClass));

      cachedViewModel = viewModel;
      return viewModel;
    }
    return viewModel;
  }

  @Override
  public boolean isInitialized() {
    return cachedViewModel != null;
  }
}
