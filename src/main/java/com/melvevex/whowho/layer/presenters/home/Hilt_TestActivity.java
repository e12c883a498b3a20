/*
 * Wires Hilt injection into TestActivity, which builds on BaseActivity with a data-binding type T.
 * A context listener added in the constructor triggers a one-time injection through the
 * TestActivityInjectorEntryPoint cast of the component; the same lazily created
 * ActivityComponentManager also serves generatedComponent and supplies the SavedStateHandle holder
 * set up in onCreate and cleared in onDestroy.
 */
package com.melvevex.whowho.layer.presenters.home;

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

import one.adconnection.sdk.internal.TestActivityInjectorEntryPoint;

public abstract class Hilt_TestActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Written once under componentManagerLock; volatile lets readers skip the lock after it is
     * set.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so a repeated listener callback is a no-op.
     */
    private boolean injected = false;

    Hilt_TestActivity() {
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
        // If the application is not a component manager, no holder is fetched and the null check
        // in onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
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
        // Hilt's activity factory wraps the inherited default factory, so ViewModels with and
        // without Hilt injection both resolve.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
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

    /**
     * Protected so a subclass can supply its own manager; componentManager calls it at most once
     * per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((TestActivityInjectorEntryPoint) this.generatedComponent()).inject((TestActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        // Runs after super.onDestroy; the holder is cleared only if onCreate fetched one.
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
