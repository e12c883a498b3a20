package com.melvevex.whowho.layer.presenters.agree;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.AgreeFragmentEntryPoint;

/**
 * Hilt base of AgreeFragment (BaseBindingFragment is the base of another fragment and would cast this one
 * to it). Injects through AgreeFragmentEntryPoint and wraps the context and inflater so lookups reach this
 * fragment's component; the concrete subclass must be AgreeFragment.
 */
public abstract class Hilt_AgreeFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    private boolean contextFixDisabled;
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Runs its body only once. Every later attach reuses the first wrapper, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Gets or creates the cached ComponentManager by calling {@link
     * #createComponentManager()}.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The field is volatile so another thread never sees a partly
        // built manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /** Create the FragmentComponentManager. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
  }

    /**
     * Return the generated component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, this returns null unless the context fix is disabled; in that case the
        // earlier wrapper keeps being returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models created here go through Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this fragment once through the generated component. */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting. When both onAttach overloads run for one attach,
            // the fragment is still injected only once.
            injected = true;
            ((AgreeFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.<AgreeFragment>unsafeCast(this));
      }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is built, and
        // injection comes after the wrapper exists.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater see a context bound to this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment reattached to a different activity would keep a wrapper around the old one.
        // This check fails instead.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
