/*
 * Hilt base that sits between the platform CallScreeningService and the app's CallScreeningService
 * subclass and injects the subclass's members when the system creates the service. The component
 * manager is built lazily, at most once per instance, and both generatedComponent and inject reach
 * the component through it.
 */
package com.melvevex.whowho.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.CallScreeningService_GeneratedInjector;

public abstract class Hilt_CallScreeningService extends android.telecom.CallScreeningService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_CallScreeningService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // The field is checked outside and inside the lock, so the common path reads the volatile
        // field without locking, yet two racing threads still end up with one manager.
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
        // The guard makes a second call do nothing; the cast assumes this object is the app's
        // CallScreeningService.
        if (!this.injected) {
            this.injected = true;
            ((CallScreeningService_GeneratedInjector) generatedComponent()).injectCallScreeningService((CallScreeningService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Members are injected before the platform's onCreate runs, so they are ready for any
        // later callback.
        inject();
        super.onCreate();
    }
}
