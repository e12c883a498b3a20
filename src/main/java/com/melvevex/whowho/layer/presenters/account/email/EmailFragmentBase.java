/*
 * Hilt plumbing for the email inquiry fragment, whose base class is tied to
 * EmailInquiryViewBinding. It wraps the fragment's context, creates the component manager lazily
 * under a lock, and injects the fragment on its first attach. Both onAttach overloads run the same
 * sequence: create the wrapper, then inject. Injection casts this to EmailFragment, so only an
 * EmailFragment instance can pass through injectOnce.
 */
package com.melvevex.whowho.layer.presenters.account.email;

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

import one.adconnection.sdk.internal.EmailFragmentInjector;
import one.adconnection.sdk.internal.EmailInquiryViewBinding;

public abstract class EmailFragmentBase extends BaseJourneyLogFragment<EmailInquiryViewBinding> implements GeneratedComponentManagerHolder {
    /**
     * Hilt context wrapper, built once and then reused by getContext and the attach callbacks.
     */
    private ContextWrapper contextWrapper;
    /**
     * Recorded together with the wrapper and consulted when the fragment has no base context.
     */
    private boolean contextWrapperFixDisabled;
    
    /**
     * Volatile so that threads which read it without the lock see a finished manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures the members are injected a single time even though two attach callbacks both call
     * injectOnce.
     */
    private boolean injected = false;
    
    EmailFragmentBase(String journeyId, JourneyType[] logType) {
        super(journeyId, logType);
    }
    
    /**
     * Creates the Hilt context wrapper around the fragment's base context once.
     */
    private void ensureContextWrapper() {
        // The first call wins; a later base context is never rewrapped, so reattaching to another
        // activity is rejected in onAttach(Activity).
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the outer check skips the lock once the manager exists, and
            // the inner one settles races.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    /**
     * Subclasses may return another manager; it runs at most once because of the locking in
     * componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        // Calling this builds the manager if needed; the result is cast to EmailFragmentInjector
        // in injectOnce.
        return componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // A detached fragment yields null unless the fix flag was found disabled, in which case
        // the stored wrapper is returned.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models created through this factory draw on the fragment's component; other
        // view models fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * Injects this fragment through the generated component, only once.
     */
    protected void injectOnce() {
        if (!injected) {
            // Marked before the injector call, so a re-entrant call finds it already set.
            injected = true;
            ((EmailFragmentInjector) generatedComponent()).injectEmailFragment((EmailFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    
        // Ensures the wrapper exists before members are injected.
        ensureContextWrapper();
        injectOnce();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    
        // Clones the inflater so that views inflated in this fragment get the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if this fragment is attached a second time to a different activity; on the first
        // attach the wrapper is still null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
