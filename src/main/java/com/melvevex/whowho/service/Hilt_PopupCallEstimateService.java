/*
 * Generic Hilt base for PopupCallEstimateService, where B is the data-binding type passed through
 * to PopupCallServiceBase. onCreate injects the subclass's members through the generated injector
 * before PopupCallServiceBase.onCreate runs. The ServiceComponentManager is created on the first
 * call to componentManager and reused for the life of the instance.
 */
package com.melvevex.whowho.service;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.service.callui.PopupCallServiceBase;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.PopupCallEstimateServiceInjector;

public abstract class Hilt_PopupCallEstimateService<B extends ViewDataBinding> extends PopupCallServiceBase<B> implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager serviceComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_PopupCallEstimateService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first, so the parent's onCreate already sees the injected members.
        inject();
        super.onCreate();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on a volatile field: one manager per instance, no lock once it
        // exists, and the inner check covers two threads racing on the first call.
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
        // The flag is set before injecting, so later calls return at once; the cast assumes this
        // object is a PopupCallEstimateService.
        if (!this.injected) {
            this.injected = true;
            ((PopupCallEstimateServiceInjector) generatedComponent()).injectPopupCallEstimateService((PopupCallEstimateService) UnsafeCasts.unsafeCast(this));
        }
    }
}
