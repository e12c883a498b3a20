/*
 * Hilt base for DetectedService, built on ForegroundServiceBase: onCreate injects the subclass's
 * members, then lets the base post the foreground notification. generatedComponent asks
 * componentManager, which creates one ServiceComponentManager per instance on first use and reuses
 * it afterward.
 */
package com.melvevex.whowho.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.DetectedService_GeneratedInjector;

public abstract class Hilt_DetectedService extends ForegroundServiceBase implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_DetectedService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on a volatile field: the first check avoids the lock after
        // creation, and the second stops a thread that waited on the lock from replacing a manager
        // another thread just made.
        if (this.serviceComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.serviceComponentManager == null) {
                    this.serviceComponentManager = createComponentManager();
                }
            }
        }
        return this.serviceComponentManager;
    }

    @Override // com.melvevex.whowho.service.ForegroundServiceBase, androidx.lifecycle.LifecycleService, android.app.Service
    public void onCreate() {
        // Injection comes before super.onCreate, so injected members are set before the base calls
        // startForeground.
        inject();
        super.onCreate();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The flag is set first, so repeat calls skip; the cast assumes this object is a
        // DetectedService.
        if (!this.injected) {
            this.injected = true;
            ((DetectedService_GeneratedInjector) generatedComponent()).injectDetectedService((DetectedService) UnsafeCasts.unsafeCast(this));
        }
    }
}
