/*
 * A Hilt base for a bottom dialog fragment that wraps the fragment's context so Hilt can supply
 * dependencies. It builds one FragmentComponentManager lazily and injects the fragment once on
 * attach. Both onAttach overloads first create the context wrapper, then call inject. inject casts
 * the generated component to the CommonBottomDialog entry point injector and injects this
 * instance, which relies on the concrete subclass being a CommonBottomDialog. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt wrappers, so views and
 * ViewModels see the same component.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseBottomDialogFragment;
import com.melvevex.whowho.dialog.CommonBottomDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomDialogFragment<T extends ViewDataBinding> extends BaseBottomDialogFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs its body only while no wrapper exists. After the first call, the wrapper and the fix flag
   * stay as first computed, even if the host context later changes.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read lets the common path skip the lock. The second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager used by {@link #componentManager()}.
   */
  @NonNull
  protected FragmentComponentManager createComponentManager() {
    // Overridable so a subclass can supply another manager. componentManager calls it at most
    // once, under the lock.
    return new FragmentComponentManager(this);
  }

  @Nullable
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // With no host context, this returns null unless Hilt's flag disables the fix. In that case it
    // falls through and returns the wrapper, even while detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels obtained through this fragment can receive Hilt
    // injection.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection happen once. Both onAttach overloads call inject when a fragment
    // attaches, so without it the fields would be injected twice.
    if (!injected) {
      injected = true;
      CommonBottomDialogEntryPoint_GeneratedInjector injector =
          ((CommonBottomDialogEntryPoint_GeneratedInjector) generatedComponent());
      injector.inject(UnsafeCasts.<CommonBottomDialog>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt-aware context, so views inflated for this fragment resolve
    // dependencies from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a different activity. A wrapper kept from an earlier attach must belong
    // to this same activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
