/*
 * Gives a data-binding dialog fragment Hilt injection, cast to CustomDialogFragment. Attaching
 * first wraps the host context via FragmentComponentManager. Then the lazily created component,
 * cast to CustomDialogEntryPoint, injects the fragment once per instance. getContext and
 * onGetLayoutInflater return the wrapped context, so inflated views and context lookups reach this
 * fragment's component. The default view-model factory is routed through Hilt as well.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseDialogFragment;
import com.melvevex.whowho.dialog.CustomDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CustomDialogFragmentBase<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach builds it from the host context; kept for the fragment's
     * lifetime afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * False until the wrapper is built. While false, getContext yields null whenever the raw
     * context is null.
     */
    private boolean isGetContextFixDisabled;
    /**
     * Volatile so a thread skipping the lock in componentManager never sees a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Flipped before the inject call, so both onAttach overloads or a later attach inject no more
     * than once.
     */
    private boolean injected;

    protected CustomDialogFragmentBase() {
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Does nothing once a wrapper exists, even if the host context has changed; onAttach(Activity)
     * guards against that case.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * The first null check avoids locking after creation. The second, under the lock, keeps two
     * racing threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Overridable creation hook; componentManager invokes it at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, or after detach while the fix flag is false. Otherwise it
        // returns the cached or freshly built wrapper.
        if (super.getContext() == null && !isGetContextFixDisabled) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    /**
     * Routes the framework's default factory through Hilt so view models created via this fragment
     * use the injected factory.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((CustomDialogEntryPoint) generatedComponent()).inject((CustomDialogFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The wrapper exists before injection starts, so members set during injection already see
        // the wrapped context.
        initContextWrapper();
        injectFragment();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper, so views it inflates get a context that resolves
        // to this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper kept from an earlier attach must point to the same activity. A different
        // activity fails this state check instead of silently reusing the old wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
