/*
 * Injects the dependencies of the popup call service, which is generic over its data binding type,
 * then runs PopupCallServiceBase's onCreate. inject asks componentManager for the component and
 * calls injectPopupCallService on it. The manager is created once under a lock. The cast to
 * PopupCallService ignores the type parameter B.
 */
package com.melvevex.whowho.service.callui;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.PopupCallService_GeneratedInjector;

public abstract class Hilt_PopupCallService<B extends ViewDataBinding> extends PopupCallServiceBase<B> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily. The volatile write publishes the manager safely to threads that skip the lock.
   */
  private volatile ServiceComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PopupCallService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // This runs ahead of super.onCreate, so PopupCallServiceBase's onCreate already has its
    // injected members.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Fast path without locking once the manager exists. The check is repeated under the lock so
    // that only one manager is ever created.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The one-shot guard is flipped before injecting, so a second onCreate or a direct call will
      // not re-inject.
      injected = true;
      ((PopupCallService_GeneratedInjector) generatedComponent()).injectPopupCallService(((PopupCallService) UnsafeCasts.<Hilt_PopupCallService>unsafeCast(this)));
    }
  }
}
