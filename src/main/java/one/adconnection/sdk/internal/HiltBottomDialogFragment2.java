/*
 * Supplies Hilt member injection for a BaseBottomDialogFragment subclass with a data-binding
 * layout. On attach, the fragment wraps its host context in a Hilt context wrapper. It then, only
 * once, takes the generated component from a lazily built FragmentComponentManager and injects
 * into itself cast as ContactBottomDialog. getContext and the layout inflater both hand out that
 * wrapped context, and the default ViewModel factory is routed through Hilt.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseBottomDialogFragment;
import com.melvevex.whowho.dialog.ContactBottomDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomDialogFragment2<T extends ViewDataBinding> extends BaseBottomDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that the double-checked locking in componentManager publishes a
     * fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    /**
     * This flag guards injection: both onAttach overloads can run during one attach, and only the
     * first one injects.
     */
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    private boolean fragmentGetContextFixDisabled;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }

        return this.componentManagerCache;
    }

    protected FragmentComponentManager createComponentManager() {
        FragmentComponentManager manager = new FragmentComponentManager(this);
        return manager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attachment, with the context fix enabled, this returns null rather than a wrapper
        // around a missing base context.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return contextWrapper;
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that ViewModels requested through it can be built from
        // Hilt's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((ContactBottomDialog_GeneratedInjector)this.generatedComponent()).injectContactBottomDialog((ContactBottomDialog) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt wrapper, so views inflated from it see the
        // Hilt-aware context.
        Context contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeat attach must target the same activity as the existing wrapper, or the state
        // check throws, because the wrapper and component are tied to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }
}
