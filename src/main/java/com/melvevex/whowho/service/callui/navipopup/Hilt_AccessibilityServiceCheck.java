/*
 * Injects dependencies into the accessibility service check, which extends the platform
 * AccessibilityService rather than ForegroundService. When the system creates the service,
 * onCreate calls inject before the platform onCreate runs. inject takes the component from a
 * ServiceComponentManager that componentManager builds once and caches. A flag limits injection to
 * a single pass.
 */
package com.melvevex.whowho.service.callui.navipopup;

import android.accessibilityservice.AccessibilityService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.AccessibilityServiceCheck_GeneratedInjector;

public abstract class Hilt_AccessibilityServiceCheck extends AccessibilityService implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager call. volatile keeps the unlocked read in the double
   * check correct across threads.
   */
  private volatile ServiceComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AccessibilityServiceCheck() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: there is no lock cost after creation, and the inner check prevents
    // two racing callers from each creating a manager.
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
      // Setting the flag first means a thrown injection is not retried on a later call.
      injected = true;
      ((AccessibilityServiceCheck_GeneratedInjector) generatedComponent()).injectAccessibilityServiceCheck(((AccessibilityServiceCheck) UnsafeCasts.<Hilt_AccessibilityServiceCheck>unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection precedes the platform onCreate, so the fields are ready before any callback that
    // follows creation.
    inject();
    super.onCreate();
  }
}
