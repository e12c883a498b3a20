/*
 * Hilt base for ProtectServiceAgreeFragment: it builds the fragment's dependency component lazily,
 * wraps its Context so lookups reach that component, and injects the fragment's members on attach.
 * Each onAttach overload calls initComponentContext and then injectFragment, and the injected flag
 * means injection runs a single time. getContext, onGetLayoutInflater and the default ViewModel
 * factory all use component-aware wrappers, so views and ViewModels created from this fragment can
 * reach its bindings, here through ProtectServiceAgreeFragmentGeneratedInjector.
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
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectServiceAgreeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProtectServiceAgreeHiltFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built the first time it is needed and then kept; later initComponentContext calls leave it
     * in place.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is first built; it decides what getContext
     * returns once the base context is null.
     */
    private boolean disableContextFix;
    /**
     * Volatile, so the double-checked locking in componentManager publishes a completely built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag stops a second injection of the
     * same instance.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The first unlocked check skips locking once the manager is set, and the second check
        // under the lock prevents two threads from each building one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Overridable hook that componentManager calls at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Before attach or after detach the base context is null, and then null is returned unless
        // the context fix is disabled, in which case the wrapper is handed back.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt-injected ViewModels get their dependencies from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectFragment() {
        // Returns immediately on every call after the first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ProtectServiceAgreeFragmentGeneratedInjector) generatedComponent()).injectFragment((ProtectServiceAgreeFragment) UnsafeCasts.unsafeCast(this));
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapper tied to this fragment rather than the activity,
        // so view injection can reach the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one its
        // cached wrapper was built for, because that wrapper and its component would still
        // reference the earlier activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
