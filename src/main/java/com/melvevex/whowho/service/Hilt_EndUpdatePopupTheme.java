/*
 * Hilt base for EndUpdatePopupTheme on top of ForegroundService: each instance injects its
 * subclass's members once, during onCreate, before the traced foreground start in the parent. The
 * component comes from a ServiceComponentManager that componentManager creates on first request
 * and then returns on every later call.
 */
package com.melvevex.whowho.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.EndUpdatePopupTheme_GeneratedInjector;

public abstract class Hilt_EndUpdatePopupTheme extends ForegroundService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_EndUpdatePopupTheme() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to others, and the inner check keeps a second manager from being built.
        if (this.serviceComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.serviceComponentManager == null) {
                    this.serviceComponentManager = createComponentManager();
                }
            }
        }
        return this.serviceComponentManager;
    }

    @Override // com.melvevex.whowho.service.ForegroundService, androidx.lifecycle.LifecycleService, android.app.Service
    public void onCreate() {
        // Injection comes first, so members are set before ForegroundService.onCreate begins its
        // trace and notification.
        inject();
        super.onCreate();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // Setting the flag before injecting makes repeat calls no-ops; the cast assumes this
        // object is an EndUpdatePopupTheme.
        if (!this.injected) {
            this.injected = true;
            ((EndUpdatePopupTheme_GeneratedInjector) generatedComponent()).injectEndUpdatePopupTheme((EndUpdatePopupTheme) UnsafeCasts.unsafeCast(this));
        }
    }
}
