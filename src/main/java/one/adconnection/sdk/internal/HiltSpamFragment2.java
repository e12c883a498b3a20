/*
 * Hilt base class that injects a spam-settings fragment as a ReportNumberFragment. Attaching calls
 * ensureContextWrapper and then inject. inject reaches the fragment component through
 * generatedComponent, which creates the component manager on first use. getContext,
 * onGetLayoutInflater and the default view-model factory all return Hilt-aware objects, so
 * anything built from them resolves dependencies from that same component.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.layer.presenters.setting.spam.BaseSpamFragment;
import com.melvevex.whowho.layer.presenters.setting.spam.number.ReportNumberFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSpamFragment2<T extends ViewDataBinding> extends BaseSpamFragment<T> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays false until the wrapper is first built, so before attach getContext returns null
     * whenever the parent context is null.
     */
    private boolean getContextFixDisabled;
    private boolean injected = false;

    /**
     * Both values are computed once, on the first call that finds no wrapper; a later attach with
     * another context does not rebuild them.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The field is volatile and is checked again under the lock, so concurrent first callers
        // share one manager instead of each creating their own.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected and non-final, so a subclass can supply another manager; componentManager calls it
     * at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when the fragment is detached and the fix is enabled; with the fix
        // disabled the old wrapper outlives detachment.
        if (super.getContext() != null || this.getContextFixDisabled) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag stops a second injection when both onAttach overloads run during one attach.
        if (!this.injected) {
            this.injected = true;
            ((ReportNumberFragmentEntryPoint) generatedComponent()).injectReportNumberFragment((ReportNumberFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so that inflated views can obtain the fragment's Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean valid = true;
        // A wrapper tied to another activity means the fragment was kept across activities, and
        // checkState then throws an IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
