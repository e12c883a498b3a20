/*
 * Base fragment that joins Hilt injection to the fragment lifecycle for the tutorial fragment. The
 * first attach builds a wrapped context and runs a single injection through the generated
 * component. The component manager is created on first use and then shared. getContext and the
 * layout inflater return the wrapped context, so lookups and inflated views reach the component.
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
import com.melvevex.whowho.layer.presenters.setting.tutorial.WhoWhoTutorialFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Set once by ensureContextWrapper and never replaced.
     */
    private ContextWrapper contextWrapper;
    private boolean contextDisabled;
    /**
     * Volatile publication lets componentManager read it outside the lock and still see a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from the base context at the moment of wrapping and later decides
            // whether getContext returns null after detach.
            contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked again inside the lock, so two racing callers still create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // A null base context means the fragment is detached; null is returned unless the flag
        // turns this check off.
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Guarded by the flag because both onAttach variants reach this method, and injecting
        // twice would overwrite the injected fields.
        if (!injected) {
            injected = true;
            ((WhoWhoTutorialFragmentInjector) generatedComponent()).injectWhoWhoTutorialFragment((WhoWhoTutorialFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so views inflated for this fragment can
        // resolve from the component.
        return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops a fragment that is already wrapped for one activity from being attached to
        // another, since the wrapper would still point at the first.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
