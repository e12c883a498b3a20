/*
 * Hilt base fragment that lazily builds a FragmentComponentManager, wraps the fragment's context
 * so lookups resolve through the component, and injects the fragment once on attach. Both onAttach
 * overloads initialise the context wrapper before calling injectOnce, and the layout inflater is
 * also cloned into a wrapped context. Injection casts the generated component to
 * BlockNumberFragmentComponent and this fragment to BlockNumberFragment, so the concrete fragment
 * must be a BlockNumberFragment for the cast to succeed.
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
import com.melvevex.whowho.layer.presenters.setting.block.number.BlockNumberFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment5<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager fragmentComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second null check inside the lock stops two threads from each creating a
        // manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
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
        // Before attach the base context is null, and this returns null unless the fix flag was
        // read as disabled; that flag is only set in initContextWrapper, so before the first
        // attach it is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once together with the wrapper, so the flag reflects the first context seen.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        // The flag is set before injecting, so a repeated onAttach call does not inject a second
        // time.
        if (!this.injected) {
            this.injected = true;
            BlockNumberFragmentComponent component =
                (BlockNumberFragmentComponent) generatedComponent();
            BlockNumberFragment frag = (BlockNumberFragment) UnsafeCasts.unsafeCast(this);
            component.injectBlockNumberFragment(frag);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattachment to a different activity: an existing wrapper must resolve to the
        // same activity passed here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
