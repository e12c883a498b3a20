/*
 * Hilt base for OEMMessengerService directly on android.app.Service: onCreate injects the
 * subclass's members through the generated injector, then calls the platform onCreate.
 * componentManager builds one ServiceComponentManager per instance on first use, and
 * generatedComponent returns that manager's component.
 */
package com.melvevex.whowho.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.OEMMessengerService_GeneratedInjector;

public abstract class Hilt_OEMMessengerService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_OEMMessengerService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // The outer check lets most calls read the volatile field without locking; the inner
        // check, under the lock, keeps two threads from each building a manager.
        if (this.serviceComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.serviceComponentManager == null) {
                    this.serviceComponentManager = createComponentManager();
                }
            }
        }
        return this.serviceComponentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The flag is set before the injector runs, so a second call does nothing; the cast
        // assumes this object is an OEMMessengerService.
        if (!this.injected) {
            this.injected = true;
            ((OEMMessengerService_GeneratedInjector) generatedComponent()).injectOEMMessengerService((OEMMessengerService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // Members are injected before the platform onCreate, so they are set for all later
        // lifecycle calls.
        inject();
        super.onCreate();
    }
}
