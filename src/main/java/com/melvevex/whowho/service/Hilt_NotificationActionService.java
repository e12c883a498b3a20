/*
 * Hilt base for NotificationActionService built on IntentService, which takes a name in its
 * constructor. onCreate injects the subclass's members through the generated injector before
 * IntentService sets up in its own onCreate. The component manager is created lazily, at most once
 * per instance, and generatedComponent delegates to it.
 */
package com.melvevex.whowho.service;

import android.app.IntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.NotificationActionService_GeneratedInjector;

public abstract class Hilt_NotificationActionService extends IntentService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_NotificationActionService(String name) {
        // IntentService uses this name for its worker thread.
        super(name);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: after the first creation, the lock is skipped, and the second
        // check inside it stops a waiting thread from making another manager.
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
        // The flag makes injection run at most once; the cast assumes this object is a
        // NotificationActionService.
        if (!this.injected) {
            this.injected = true;
            ((NotificationActionService_GeneratedInjector) generatedComponent()).injectNotificationActionService((NotificationActionService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.IntentService, android.app.Service
    public void onCreate() {
        // Injection comes first, so members are ready before IntentService's onCreate runs.
        inject();
        super.onCreate();
    }
}
