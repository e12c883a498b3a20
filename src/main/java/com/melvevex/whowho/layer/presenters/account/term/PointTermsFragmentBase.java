/*
 * Hooks a fragment into Hilt. It lazily builds one FragmentComponentManager, hands out a context
 * wrapped around the host context so that lookups resolve through the fragment's component, and
 * injects the fragment once it attaches. On either onAttach overload, initializeContext builds the
 * wrapper, and injectFragment fetches the generated component, casts it to
 * PointTermsFragmentEntryPoint and injects this instance cast to PointTermsFragment. getContext
 * and onGetLayoutInflater expose the wrapped context, and the default view model factory is
 * wrapped by Hilt's fragment factory.
 */
package com.melvevex.whowho.layer.presenters.account.term;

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

import one.adconnection.sdk.internal.PointTermsFragmentEntryPoint;

public abstract class PointTermsFragmentBase extends BaseJourneyLogFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach or the first getContext call and then reused, so a later attach
     * keeps the wrapper built around the first host context.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read from the host context when the wrapper is built. It stays false until then, so before
     * that point a detached getContext returns null.
     */
    private boolean contextFixDisabled;

    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager without
     * taking componentLock on every call.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    PointTermsFragmentBase(String name, JourneyType[] journeyTypes) {
        super(name, journeyTypes);
    }

    private void initializeContext() {
        if (contextWrapper == null) {

            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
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
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectFragment() {
        // Both onAttach overloads call this, and the androidx Context overload can lead into the
        // Activity one, so the flag keeps injection to one pass per fragment instance.
        if (!injected) {
            injected = true;
            ((PointTermsFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.<PointTermsFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;

        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }
}
