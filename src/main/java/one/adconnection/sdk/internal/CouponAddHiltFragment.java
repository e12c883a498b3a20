/*
 * Hilt base for CouponAddFragment: it builds the fragment's dependency component lazily, wraps its
 * Context so lookups reach that component, and injects the fragment's members on attach. Each
 * onAttach overload runs initComponentContext first and then injectFragment, and the injected flag
 * limits injection to a single run. getContext, onGetLayoutInflater and the default ViewModel
 * factory all go through component-aware wrappers, so views and ViewModels created from this
 * fragment can reach its bindings.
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
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponAddFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CouponAddHiltFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built on first need and then kept; later initComponentContext calls leave it alone.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is first built; it decides what getContext
     * returns once the base context is gone.
     */
    private boolean disableContextFix;
    /**
     * Volatile, so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps members from being injected
     * more than once per instance.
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
        // The unlocked read skips the lock once the manager is set, and the re-check inside the
        // lock stops two threads from each creating one.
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
     * Overridable hook, which componentManager calls at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Before attach or after detach the base context is null, and then null is returned unless
        // the context fix is disabled, in which case the wrapper is returned instead.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt-injected ViewModels can be created from this fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectFragment() {
        // Returns at once on any call after the first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CouponAddFragmentEntryPoint) generatedComponent()).injectCouponAdd((CouponAddFragment) UnsafeCasts.unsafeCast(this));
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment instead of the activity, so
        // view injection can reach the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached again to an activity other than the one its cached
        // wrapper was built for, since that wrapper and its component would still point at the old
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
