/*
 * Hilt base for WhoWhoNotificationListenerService on the platform NotificationListenerService:
 * onCreate injects the subclass's members through the generated injector, then calls the
 * platform's onCreate. componentManager creates one ServiceComponentManager per instance on first
 * use, and generatedComponent returns the component that the manager holds.
 */
package com.melvevex.whowho.service;

import android.service.notification.NotificationListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.WhoWhoNotificationListenerService_GeneratedInjector;

public abstract class Hilt_WhoWhoNotificationListenerService extends NotificationListenerService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_WhoWhoNotificationListenerService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on a volatile field: callers after creation skip the lock, and
        // the inner check keeps two threads that enter together from each building a manager.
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
        // The flag is set before the injector runs, so any repeat call returns at once; the cast
        // assumes this object is a WhoWhoNotificationListenerService.
        if (!this.injected) {
            this.injected = true;
            ((WhoWhoNotificationListenerService_GeneratedInjector) generatedComponent()).injectWhoWhoNotificationListenerService((WhoWhoNotificationListenerService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Members are injected before the platform onCreate, so they are ready for the listener
        // callbacks that follow.
        inject();
        super.onCreate();
    }
}
