/*
 * Hilt base for RejectCallNotifyService on top of ForegroundService: onCreate injects the
 * subclass's members, then runs the parent's traced foreground start. generatedComponent reads
 * from the ServiceComponentManager that componentManager builds once per instance, the first time
 * any caller asks for it.
 */
package com.melvevex.whowho.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.RejectCallNotifyService_GeneratedInjector;

public abstract class Hilt_RejectCallNotifyService extends ForegroundService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_RejectCallNotifyService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile read avoids the lock after creation, and the check
        // repeated under the lock stops a thread that waited there from making a second manager.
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
        // Injection comes before super.onCreate, so members are set before the parent's trace
        // starts and the notification is posted.
        inject();
        super.onCreate();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The flag is set before the injector runs, so repeat calls skip; the cast assumes this
        // object is a RejectCallNotifyService.
        if (!this.injected) {
            this.injected = true;
            ((RejectCallNotifyService_GeneratedInjector) generatedComponent()).injectRejectCallNotifyService((RejectCallNotifyService) UnsafeCasts.unsafeCast(this));
        }
    }
}
