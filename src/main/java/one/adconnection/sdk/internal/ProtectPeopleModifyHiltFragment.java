/*
 * Base for the protected-people edit screen that performs Hilt injection into a
 * ProtectPeopleModifyFragment. It obtains a ProtectPeopleModifyFragmentEntryPoint from a lazily
 * built component manager. All five fields are set in the constructor; onAttach then creates the
 * context wrapper and runs inject() once. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory expose a Hilt-aware context, inflater and factory.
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
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectPeopleModifyFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProtectPeopleModifyHiltFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManagerField;
    /**
     * Final and private, and used only to guard the lazy creation in componentManager.
     */
    private final Object componentLock;
    private boolean contextFixDisabled;
    private boolean injected;

    public ProtectPeopleModifyHiltFragment() {
        this.contextFixDisabled = false;
        this.contextWrapper = null;
        this.componentManagerField = null;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Takes the fragment's raw context, so it must run after super.onAttach. The null check keeps
     * the first wrapper for the lifetime of the instance.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Reads the volatile field without the lock first. Only a null result takes the lock and
        // checks again before creating the manager.
        if (this.componentManagerField == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Gives null while unattached, unless contextFixDisabled was set during an earlier attach;
        // in that case the stored wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before injecting, so calls from both onAttach overloads inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            ((ProtectPeopleModifyFragmentEntryPoint) generatedComponent()).inject((ProtectPeopleModifyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment can be
        // injected.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // state stays true when no wrapper exists yet or when the wrapper's activity is this one.
        // A different activity makes checkState fail with the message.
        boolean state = true;
        if (!(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            state = false;
        }
        Preconditions.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
