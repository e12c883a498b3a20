/*
 * Generic Hilt base for PopupNotificationService, where B is the data-binding type handed on to
 * PopupCallServiceBase. On onCreate it injects the subclass's members through the generated
 * injector and only then calls PopupCallServiceBase.onCreate. componentManager lazily creates a
 * single ServiceComponentManager per instance, which generatedComponent and inject both use.
 */
package com.melvevex.whowho.service;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.service.callui.PopupCallServiceBase;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.PopupNotificationService_GeneratedInjector;

public abstract class Hilt_PopupNotificationService<B extends ViewDataBinding> extends PopupCallServiceBase<B> implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_PopupNotificationService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Members are injected before the parent's onCreate, so they are available to its setup.
        inject();
        super.onCreate();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // The volatile field with checks before and after taking the lock means only the first
        // callers lock, and at most one manager is ever stored.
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
        // Setting the flag first makes any repeat call a no-op; the cast assumes this object is a
        // PopupNotificationService.
        if (!this.injected) {
            this.injected = true;
            ((PopupNotificationService_GeneratedInjector) generatedComponent()).injectPopupNotificationService((PopupNotificationService) UnsafeCasts.unsafeCast(this));
        }
    }
}
