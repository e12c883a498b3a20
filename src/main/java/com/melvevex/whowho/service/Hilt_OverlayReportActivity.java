package com.melvevex.whowho.service;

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

/**
 * Base for the bad-package report activity; it owns a lazily created component manager so the
 * Hilt dialog fragments it shows find their activity component. The activity has no injected
 * fields, so injection only marks the activity as done.
 */
public abstract class Hilt_OverlayReportActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerField;
    private final Object componentLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    // Triggers injection as soon as the activity's context is available.
    class ContextAvailableListener implements OnContextAvailableListener {
        ContextAvailableListener() {
        }

        @Override
        public void onContextAvailable(Context context) {
            Hilt_OverlayReportActivity.this.injectActivity();
        }
    }

    /**
     * Registering the listener here ensures injection runs before any onCreate code reads injected
     * fields.
     */
    Hilt_OverlayReportActivity() {
        this.componentLock = new Object();
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new ContextAvailableListener());
    }

    /**
     * Only applications that expose a generated component have a saved-state holder; otherwise the
     * holder stays null and onDestroy skips clearing it.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder gets the default creation extras so view models built later can
            // restore their saved state.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock ensures only one is created.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerField == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // The flag makes repeated context-available callbacks inject only once.
        if (!this.injected) {
            this.injected = true;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        // The holder is cleared after the superclass has finished destroying the activity.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
