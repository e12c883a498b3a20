/*
 * Hilt base for ProfileFragment that creates its FragmentComponentManager on demand. It wraps the
 * attaching context so Hilt's component is reachable, and injects members the first time the
 * fragment attaches. Both onAttach versions call ensureContextWrapper before injectFragment.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then all return
 * Hilt-aware objects. The injected flag ensures a single injection even if both attach paths fire.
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
import com.melvevex.whowho.layer.presenters.profile.ProfileFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltProfileFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Made from the first attach context and reused by getContext. onAttach(Activity) rejects a
     * different activity on a later attach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from the host context alongside the wrapper. When true, the wrapper stays available
     * from getContext after detach.
     */
    private boolean fragmentGetContextFixDisabled;
    /**
     * Volatile because componentManager reads it without holding the lock.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Records that injection has begun, so it is not repeated.
     */
    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazy, thread-safe creation. The outer check avoids the lock in the common case, and the
        // inner one prevents duplicate managers under contention.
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
            // Evaluated only on the call that creates the wrapper.
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no base context, unless the fix flag was disabled.
        // In that case the wrapper built at attach time is returned.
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
        // Attaching to a second activity is refused: the wrapper and injected members were created
        // for the first.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    protected void injectFragment() {
        if (!injected) {
            // Flag set ahead of the inject call, so any later onAttach leaves existing members
            // alone.
            injected = true;
            ((ProfileFragmentInjector) generatedComponent())
                    .inject(
                            UnsafeCasts.<ProfileFragment>unsafeCast(this));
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
        // Re-bases the inflater on a Hilt wrapper, so views inflated for this fragment resolve its
        // component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's fragment factory, which handles Hilt view models and passes other
        // requests to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
