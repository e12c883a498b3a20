/*
 * Connects the notification-permission fragment to Hilt dependency injection. On the first attach,
 * the host context is wrapped in a fragment-bound wrapper. The lazily built fragment component
 * then injects the concrete subclass, once per instance. getContext and the layout inflater hand
 * out the wrapped context instead of the raw one, and view models are created through Hilt's
 * factory. The wrapper and the injected flag are set on first attach and never reset, so one
 * instance must stay with one activity.
 */
package com.melvevex.whowho.layer.presenters.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseJourneyLogFragment;
import com.melvevex.whowho.base.JourneyType;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.NotifyPermissionFragmentInjector;
import one.adconnection.sdk.internal.MainViewModelBinding;

/**
 * Hilt base of {@link NotifyPermissionFragment}: wraps the fragment context and injects the fragment once on attach.
 */
public abstract class NotifyPermissionFragmentBase extends BaseJourneyLogFragment<MainViewModelBinding> implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager; volatile so a thread that reads it as non-null also
     * sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Created once by initContextWrapper and reused for the fragment's whole life;
     * onAttach(Activity) also uses it to find which activity it was built for.
     */
    private ContextWrapper contextWrapper;
    /**
     * When false, getContext on a detached fragment returns null instead of the kept wrapper.
     */
    private boolean contextFixDisabled;
    private boolean injected = false;

    NotifyPermissionFragmentBase(String logScreenId, JourneyType[] logJourneyScreenIdList) { super(logScreenId, logJourneyScreenIdList); }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check under the lock keeps two racing threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix not disabled, this returns null, as a detached Fragment
        // does; otherwise the wrapper is returned, built now if attach has not yet done so.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to a fragment wrapper gives inflated views a context
        // tied to this fragment rather than only to the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, e.g.
        // an instance kept across rotation and attached to the new activity.
        Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, from the same context the wrapper was built on, and kept
            // until the instance is dropped.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models it knows and passes other requests to the superclass
        // factory given here.
        return DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before the injector call; whichever onAttach overload runs first injects, and
            // later calls from the other overload or a re-attach do nothing.
            injected = true;
            ((NotifyPermissionFragmentInjector) this.generatedComponent()).injectFragment(
                    (NotifyPermissionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
