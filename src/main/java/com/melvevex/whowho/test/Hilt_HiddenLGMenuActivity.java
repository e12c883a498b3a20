/*
 * Injects the activity's dependencies through Dagger Hilt and wires Hilt's view model factory and
 * saved state handling into the activity lifecycle. The constructor registers a listener so that
 * inject runs once androidx signals that a context is available. onCreate then gets a
 * SavedStateHandleHolder from the lazily built ActivityComponentManager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory so Hilt can create view models.
 */
package com.melvevex.whowho.test;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.HiddenLGMenuActivity_GeneratedInjector;

public abstract class Hilt_HiddenLGMenuActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use and kept for the activity's lifetime. volatile makes the unlocked read in
   * componentManager safe.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Set only in onCreate, and only when the application holds a Hilt component. Otherwise it stays
   * null, which onDestroy checks before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HiddenLGMenuActivity() {
    // The listener has to be registered in the constructor so it is in place before the context
    // becomes available during creation.
    registerContextListener();
  }

  private void registerContextListener() {
    // This listener is the only place that triggers injection; the flag in inject keeps a repeat
    // dispatch harmless.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // When the application is not a GeneratedComponentManager, there is no component to ask for a
    // holder, so the step is skipped and the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet. It is given the activity's default extras so
      // a SavedStateHandle can be built for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models Hilt knows about are created by Hilt, with
    // the superclass factory covering the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: no lock is taken once the manager exists, and the recheck under the
    // lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so injection happens once per activity instance
      // even if the listener fires again.
      injected = true;
      ((HiddenLGMenuActivity_GeneratedInjector) generatedComponent()).injectHiddenLGMenuActivity(((HiddenLGMenuActivity) UnsafeCasts.<Hilt_HiddenLGMenuActivity>unsafeCast(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time the context listener has injected, so the component
    // is ready to supply the holder.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle skipped the holder or onCreate never ran. Otherwise the
    // holder is cleared after the superclass onDestroy finishes.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
