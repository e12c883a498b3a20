/*
 * Hilt base fragment that lazily builds a FragmentComponentManager, wraps the host context so
 * lookups reach the fragment's component, and injects the fragment's dependencies as an
 * AdFreeFragment on first attach. getContext and both onAttach overloads share one cached wrapper,
 * created once a base context exists; onGetLayoutInflater wraps its inflater separately. The
 * manager is created under double-checked locking on a volatile field, and a flag keeps injection
 * to a single run across repeated attaches.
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
import com.melvevex.whowho.layer.presenters.ad.AdFreeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment base with the Hilt generated component attached.
 */
public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  /**
   * Holds the FragmentGetContextFix result; when true, getContext returns the wrapper even after
   * the base context is gone.
   */
  private boolean contextWrapperReady;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  private void initContextWrapper() {
    // The wrapper is created once, so later calls keep the first one even if the base context
    // changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the {@link dagger.hilt.android.internal.managers.FragmentComponentManager ComponentManager}
   * for injecting the Fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking; the volatile field lets other threads see the fully built manager
    // without taking the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link dagger.hilt.android.internal.managers.FragmentComponentManager
   * ComponentManager} for injecting the Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, returns null unless the fix flag is set, in which case the cached wrapper is
    // returned instead.
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the fragment's dependencies once.
   */
  protected void inject() {
    // Both onAttach overloads call this, and the flag limits injection to the first call.
    if (!injected) {
      injected = true;
      ((AdFreeFragmentInjector) this.generatedComponent()).injectAdFreeFragment((AdFreeFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated for this fragment can
    // reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects an attach to a different activity, since the cached wrapper and the injected
    // dependencies belong to the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
