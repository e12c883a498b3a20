/*
 * Hilt base for GeneralFragment: it lazily creates a FragmentComponentManager, wraps the host
 * context with Hilt's component, and injects dependencies on the first attach. Each onAttach
 * overload first ensures the context wrapper and then calls injectFragment. This routes
 * getContext, layout inflation and the default view-model factory through Hilt. A boolean flag
 * makes injection happen once even when both attach overloads are invoked.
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
import com.melvevex.whowho.layer.presenters.setting.general.GeneralFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltGeneralFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Built during the first attach and then returned by getContext. The Activity overload of
     * onAttach compares later activities against it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Captured from the host context when the wrapper is first built. If true, getContext still
     * returns the wrapper after detach.
     */
    private boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so that the fast-path null check outside the lock observes a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Set once injection starts, making injectFragment a no-op afterwards.
     */
    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First check avoids locking on every call. The second check, under componentManagerLock,
        // keeps concurrent callers from creating two managers.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only while contextWrapper is still null, that is, once per fragment
            // instance.
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no underlying context, which is the state before attach or after detach, this
        // returns null. The exception is when the fix flag is disabled, in which case the cached
        // wrapper is returned instead.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when attached again to another activity, since the existing
        // wrapper and injected state were made for the first.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    protected void injectFragment() {
        if (!injected) {
            // Marked injected before calling the component, so a second attach does not inject
            // again.
            injected = true;
            ((GeneralFragmentInjector) generatedComponent()).injectGeneralFragment(
                    UnsafeCasts.<GeneralFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt wrapper, so inflated views can look up this fragment's
        // component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates view models annotated for Hilt and delegates the rest to
        // the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
