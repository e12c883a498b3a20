/*
 * Wires Hilt injection into the AtvCallTest activity. The constructor registers a context listener
 * that injects the activity once a context exists; a lazily built ActivityComponentManager is
 * shared by that injection, generatedComponent and the SavedStateHandle holder fetched in
 * onCreate, which onDestroy clears. ViewModels are created through Hilt's factory wrapping the
 * default one.
 */
package com.melvevex.whowho.layer.presenters.home;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.AtvCallTestComponent;

public abstract class Hilt_AtvCallTest extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile so the unsynchronized null check in componentManager sees a manager published by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injectIfNeeded so the component injects this activity at most once even if the
     * context listener fires again.
     */
    private boolean injected = false;

    Hilt_AtvCallTest() {
        this.addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    private void initSavedStateHandle() {
        // Only an application that itself holds a Hilt component has a holder to fetch; otherwise
        // savedStateHandleHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                // When the holder reports invalid, it is given this activity's default ViewModel
                // creation extras.
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object object = componentManagerLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((AtvCallTestComponent) this.generatedComponent()).injectAtvCallTest((AtvCallTest) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
