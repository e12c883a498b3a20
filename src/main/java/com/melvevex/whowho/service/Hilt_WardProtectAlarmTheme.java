/*
 * Hilt base for WardProtectAlarmTheme on top of ForegroundService: during onCreate it injects the
 * subclass's members through the generated injector before the parent's traced foreground start.
 * One ServiceComponentManager per instance is created lazily in componentManager and then served
 * to generatedComponent and inject.
 */
package com.melvevex.whowho.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.WardProtectAlarmTheme_GeneratedInjector;

public abstract class Hilt_WardProtectAlarmTheme extends ForegroundService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_WardProtectAlarmTheme() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // The outer check skips locking once the volatile field is set; the inner check, under the
        // lock, stops two threads arriving together from both creating a manager.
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
        // Injection comes first, so members exist before ForegroundService.onCreate traces and
        // posts the notification.
        inject();
        super.onCreate();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The flag makes injection happen at most once per instance; the cast assumes this object
        // is a WardProtectAlarmTheme.
        if (!this.injected) {
            this.injected = true;
            ((WardProtectAlarmTheme_GeneratedInjector) generatedComponent()).injectWardProtectAlarmTheme((WardProtectAlarmTheme) UnsafeCasts.unsafeCast(this));
        }
    }
}
