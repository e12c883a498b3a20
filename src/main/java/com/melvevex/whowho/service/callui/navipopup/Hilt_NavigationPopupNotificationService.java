/*
 * Injects the navigation popup notification service's dependencies as the service starts. onCreate
 * calls inject before ForegroundService's onCreate. inject takes the component from a lazily
 * created, cached ServiceComponentManager and calls its inject method on this instance. Because of
 * the flag, only the first inject call does any work.
 */
package com.melvevex.whowho.service.callui.navipopup;

import com.melvevex.whowho.service.ForegroundService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.NavigationPopupNotificationService_GeneratedInjector;

public abstract class Hilt_NavigationPopupNotificationService extends ForegroundService implements GeneratedComponentManagerHolder {
  /**
   * Cached manager, created on first access. volatile publishes it safely for the unlocked fast
   * path.
   */
  private volatile ServiceComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NavigationPopupNotificationService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: after the first call, no lock is needed, and the recheck under the
    // lock stops concurrent callers from building a second manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that ForegroundService's setup can use the injected
    // fields.
    inject();
    super.onCreate();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call is ignored even when the first one
      // failed midway.
      injected = true;
      ((NavigationPopupNotificationService_GeneratedInjector) generatedComponent()).inject(((NavigationPopupNotificationService) UnsafeCasts.<Hilt_NavigationPopupNotificationService>unsafeCast(this)));
    }
  }
}
