/*
 * Wires Hilt injection into DefaultCallSchemeActivity on top of BaseActivity. Control runs from
 * the constructor's context listener into injectIfNeeded, which asks the shared, lazily built
 * ActivityComponentManager for its component and injects this activity once; onCreate then fetches
 * the SavedStateHandle holder from the same manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory hands ViewModel creation to Hilt's factory.
 */
package com.melvevex.whowho.layer.presenters.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.DefaultCallSchemeComponent;

public abstract class Hilt_DefaultCallSchemeActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Null until the first componentManager call; after that it never changes.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_DefaultCallSchemeActivity() {
        this.addContextListener();
    }

    private void addContextListener() {
        // Registered during construction, before any lifecycle callback, so injection cannot be
        // missed.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    private void initSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // A valid holder is left as it is; only an invalid one receives the default creation
            // extras.
            if (this.savedStateHandleHolder.isInvalid()) {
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
        // Fast path: once set, callers return without taking the lock.
        if (this.componentManager == null) {
            Object object = componentManagerLock;
            synchronized (object) {
                // Rechecked under the lock because another thread may have created the manager
                // between the first check and entering the block.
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
        // Without this flag a second context callback would inject fields again.
        if (!this.injected) {
            this.injected = true;
            ((DefaultCallSchemeComponent) this.generatedComponent()).injectDefaultCallSchemeActivity((DefaultCallSchemeActivity) UnsafeCasts.unsafeCast(this));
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
        // Null when the application was not a component manager in onCreate, so nothing is cleared
        // then.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
