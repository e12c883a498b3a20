/*
 * Gives a data-binding dialog fragment Hilt injection, cast to AppScanDeleteDialogFragment. On
 * attach, it wraps the host context through FragmentComponentManager. It then asks the lazily
 * built component, cast to AppScanDeleteDialogEntryPoint, to inject the fragment, at most once per
 * instance. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views reach the fragment's component. The view-model factory is wrapped the same way.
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
import com.melvevex.whowho.dialog.AppScanDeleteDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AppScanDeleteFragmentBase<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach from the host context and reused afterwards; it is null until
     * then.
     */
    private ContextWrapper contextWrapper;
    /**
     * Stays false until the wrapper is built. While it is false, getContext returns null whenever
     * the underlying context is null.
     */
    private boolean isGetContextFixDisabled;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set before the inject call runs, so a second onAttach overload or a re-attach skips
     * injection.
     */
    private boolean injected;

    protected AppScanDeleteFragmentBase() {
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Only the first call, made while the wrapper is null, does any work. Later calls keep that
     * first wrapper, which is why onAttach(Activity) checks the activity.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Double-checked locking. The outer check skips the lock once the manager exists. The inner
     * check stops two threads that both saw null from building two managers.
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
     * Overridable factory; componentManager calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while the fix flag is false, the raw context is null and
        // null is returned. Otherwise the cached or newly built wrapper is returned.
        if (super.getContext() == null && !isGetContextFixDisabled) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    /**
     * Wraps the framework default factory so view models obtained through this fragment go through
     * Hilt's factory.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((AppScanDeleteDialogEntryPoint) generatedComponent()).inject((AppScanDeleteDialogFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The wrapper is built before injection, so getContext already returns the wrapped context
        // while injected members are being set.
        initContextWrapper();
        injectFragment();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapper gives views inflated for this fragment a context
        // that leads back to the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to this same activity. Attaching to a different activity
        // fails the state check with the message shown, since the old wrapper would otherwise be
        // kept.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
