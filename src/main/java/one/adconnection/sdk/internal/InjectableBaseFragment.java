/*
 * Base fragment that connects a data-binding fragment to Hilt. It lazily creates one
 * FragmentComponentManager, wraps the host context so lookups resolve through the fragment's
 * component, and injects AiCapsFragment members on attach. Both onAttach overloads ensure the
 * wrapper exists before calling inject(), and the injected flag limits injection to the first
 * attach. getContext, the layout inflater and the default view-model factory all go through Hilt
 * helpers, so views and view models built here see the injected component.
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
import com.melvevex.whowho.layer.presenters.setting.aicaps.AiCapsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements
        GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach or getContext call after attach, and kept afterwards.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and the fix flag is still false, so
        // null is returned. After detach, null is also returned unless the fix is disabled, in
        // which case the wrapper from the last attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a later onAttach does not inject again. The
            // cast requires the concrete fragment to be an AiCapsFragment; any other subclass
            // fails here with ClassCastException.
            this.injected = true;
            ((AiCapsFragmentInjector) generatedComponent()).inject((AiCapsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects a second attach to a different activity: an existing wrapper must resolve to the
        // same activity, because the component bound to it cannot be reused.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated through it can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
