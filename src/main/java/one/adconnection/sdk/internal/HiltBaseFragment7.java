/*
 * Base fragment that attaches Hilt dependency injection to a data-binding fragment. On attach, it
 * wraps the fragment's context so that the context returned by getContext and layout inflation
 * resolve through the fragment's component. It then injects once through
 * VoicePhishingFragmentEntryPoint, which requires the concrete instance to be a
 * VoicePhishingFragment. The component manager is created lazily and shared under a lock. The
 * context wrapper is built once per instance, and a re-attach to a different activity fails a
 * precondition check.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseFragment;
import com.melvevex.whowho.layer.presenters.setting.voicephishing.VoicePhishingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment7<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that the double-checked creation in componentManager publishes a
     * fully built manager to other threads.
     */
    private volatile FragmentComponentManager fragmentComponentManager;
    private final Object componentLock;
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    private boolean injected;
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;

    public HiltBaseFragment7() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper only once. The check of the get-context fix flag reads the same unwrapped
     * context.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first null check avoids the lock once the manager exists,
        // and the second check stops two threads from both creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = this.createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null. This returns null unless the fix flag was
        // set, in which case it goes on to initContextWrapper. That path depends on
        // initContextWrapper having already run, because otherwise it would wrap a null context.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested by this fragment can be built
        // by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((VoicePhishingFragmentEntryPoint)this.generatedComponent()).injectVoicePhishingFragment((VoicePhishingFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle instanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(instanceState);
        // Cloning with a wrapped context makes views inflated for this fragment see the fragment's
        // component, not the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach (no wrapper yet), or when the existing wrapper's activity is
        // the same one being attached. A retained fragment moved to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }
}
