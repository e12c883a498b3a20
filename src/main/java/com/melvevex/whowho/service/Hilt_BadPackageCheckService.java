/*
 * Hilt base for BadPackageCheckService that fills the subclass's injected members through a
 * generated entry point before ForegroundService.onCreate runs. generatedComponent goes through
 * componentManager, which builds one ServiceComponentManager per instance the first time it is
 * needed.
 */
package com.melvevex.whowho.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.BadPackageCheckServiceEntryPoint;

public abstract class Hilt_BadPackageCheckService extends ForegroundService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_BadPackageCheckService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: once the field is set, the volatile read skips the lock, and the
        // second check inside the lock keeps two racing threads from each creating a manager.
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
        // Injection comes first, so members are set before the parent starts its trace and posts
        // the foreground notification.
        inject();
        super.onCreate();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The flag is set before injecting, so later calls return at once; the unchecked cast
        // assumes this object is a BadPackageCheckService.
        if (!this.injected) {
            this.injected = true;
            ((BadPackageCheckServiceEntryPoint) generatedComponent()).inject((BadPackageCheckService) UnsafeCasts.unsafeCast(this));
        }
    }
}
