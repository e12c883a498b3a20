/*
 * Gives a data-binding dialog fragment Hilt injection, cast to OutgoingDoubtDialogFragment. When
 * attached, it wraps the host context via FragmentComponentManager. The lazily created component,
 * cast to OutgoingDoubtDialogEntryPoint, then calls injectOutgoingDoubtDialogFragment on it no
 * more than once. getContext and onGetLayoutInflater expose the wrapped context, so context
 * lookups and inflated views lead to the fragment's component. The view-model factory also passes
 * through Hilt.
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
import com.melvevex.whowho.dialog.OutgoingDoubtDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OutgoingDoubtFragmentBase<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach from the host context and reused after that; null before then.
     */
    private ContextWrapper contextWrapper;
    /**
     * Remains false until the wrapper exists. While it is false, a null raw context makes
     * getContext return null.
     */
    private boolean isGetContextFixDisabled;
    /**
     * Volatile so the lock-free read in componentManager sees either null or a complete manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set ahead of injection, so a repeat attach or the second onAttach overload does not inject
     * again.
     */
    private boolean injected;

    protected OutgoingDoubtFragmentBase() {
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * The first call, while the wrapper is null, builds it. Later calls keep it even if the host
     * changes, and onAttach(Activity) catches that case.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * The outer check lets later calls skip the lock. The inner check, under the lock, stops two
     * threads that both saw null from making two managers.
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
     * Hook for supplying the manager; componentManager calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null comes back before attach, or after detach while the fix flag is false. In every
        // other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !isGetContextFixDisabled) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    /**
     * Puts Hilt's factory in front of the framework default, so view models created through this
     * fragment use it.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((OutgoingDoubtDialogEntryPoint) generatedComponent()).injectOutgoingDoubtDialogFragment((OutgoingDoubtDialogFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Building the wrapper first means injected members already see the wrapped context from
        // getContext.
        initContextWrapper();
        injectFragment();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views it inflates receive a context that
        // resolves to this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the activity now attaching.
        // Otherwise the state check fails rather than keeping a wrapper for the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
