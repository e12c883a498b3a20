/*
 * Wires RecorderPluginBinderControllerService into dependency injection. onCreate calls inject,
 * which gets the component from a ServiceComponentManager that componentManager() creates on first
 * use. inject then casts that component to RecorderPluginBinderControllerEntryPoint and injects
 * the service. Only classes in this package can subclass it, because the constructor has package
 * access.
 */
package com.melvevex.whowho.ibkvoicephishing.service;

import com.melvevex.whowho.service.ForegroundService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.RecorderPluginBinderControllerEntryPoint;

public abstract class Hilt_RecorderPluginBinderControllerService extends ForegroundService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    Hilt_RecorderPluginBinderControllerService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // The unlocked check is the fast path. The repeat check inside the lock ensures only one
        // manager is ever stored, and volatile makes that manager visible to other threads.
        if (this.serviceComponentManager == null) {
            synchronized (this.lock) {
                if (this.serviceComponentManager == null) {
                    this.serviceComponentManager = createComponentManager();
                }
            }
        }
        return this.serviceComponentManager;
    }

    @Override // android.app.Service
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The injected flag turns later calls into no-ops, so repeating or overriding inject does
        // not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((RecorderPluginBinderControllerEntryPoint) generatedComponent()).inject((RecorderPluginBinderControllerService) UnsafeCasts.unsafeCast(this));
        }
    }
}
