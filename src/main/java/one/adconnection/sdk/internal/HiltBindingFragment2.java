/*
 * Supplies Hilt injection to a data-binding fragment. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflater so lookups reach Hilt
 * components, and injects on attach. Injection casts the component to
 * AppScanSearchFragmentEntryPoint and this to AppScanSearchFragment, so a subclass must be
 * AppScanSearchFragment.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseFragment;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanSearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBindingFragment2<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {


  // Volatile for double-checked locking.
  private volatile FragmentComponentManager componentManagerInstance;

  // Lock used to guard fragment component creation
  private final Object componentManagerLock = new Object();

  // Boolean flag to avoid injecting the fragment more than once.
  private boolean injected = false;

  /**
   * Created once, on the first attach or getContext call, and kept across later calls.
   */
  private ContextWrapper contextWrapper;

  /**
   * Reads the context-fix flag in the same step, so disableGetContextFix stays false until this
   * has run once.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  /** Returns the component manager, creating it on first use. */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /** Creates the FragmentComponentManager. Override to return a custom FragmentComponentManager */
  protected FragmentComponentManager createComponentManager() {
    // Called at most once per fragment, from inside the lock in componentManager.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lets getContext return the stored wrapper even after the fragment has detached.
   */
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null; unless the fix is disabled, the method returns
    // null instead of the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested by this fragment can be created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Inject the Fragment when the Fragment is attached to this context. */
  protected void inject() {
    if (!injected) {
      // Mark as injected first so a re-entrant call does not inject again.
      injected = true;
      ((AppScanSearchFragmentEntryPoint) generatedComponent())
              .injectAppScanSearchFragment((AppScanSearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads may run for one attach; the injected flag keeps injection to a
    // single call.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a context that resolves Hilt components for this
    // fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, as a
    // retained fragment re-attached elsewhere would have.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
