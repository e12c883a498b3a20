/*
 * Gives a bottom-sheet dialog fragment Hilt field injection. A lazily built
 * FragmentComponentManager supplies the generated component, and inject() casts it to
 * ConfirmTermsCancelDialogInjector and injects this instance as a
 * ConfirmTermsCancelDialogFragment. Both onAttach overloads first prepare a context wrapper and
 * then inject. getContext, the layout inflater and the default ViewModel factory are all routed
 * through Hilt, so views and view models see the component's bindings.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseBottomDialogFragment;
import com.melvevex.whowho.layer.presenters.setting.term.point.ConfirmTermsCancelDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A bottom dialog fragment that provides a lazily-created {@link FragmentComponentManager}.
 *
 * @param <T> the view binding type
 */
public abstract class BaseBottomDialogHiltFragment<T extends ViewDataBinding>
        extends BaseBottomDialogFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Read by getContext and set only inside initContextWrapper, so it stays false until the
     * fragment has attached once.
     */
    private boolean contextFixDisabled;

    @Nullable
    private ContextWrapper contextWrapper;

    // Lazily initialized via double-check locking.
    private volatile FragmentComponentManager componentManagerField;

    /**
     * Private monitor for the double-checked creation in componentManager, so no outside code can
     * contend for it.
     */
    private final Object componentLock = new Object();

    // Used to ensure injection happens only once.
    private boolean injected = false;

    /**
     * Runs its body once per instance, because later calls keep the first wrapper; this is why
     * onAttach(Activity) rejects a reattach to another activity.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read lets the unlocked check see a fully built manager. The second check
        // inside the lock stops two threads from each creating one.
        if (componentManagerField == null) {
            synchronized (componentLock) {
                if (componentManagerField == null) {
                    componentManagerField =
                            createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    /**
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Before attach this returns null, as a plain Fragment does. contextFixDisabled can only
        // be true after initContextWrapper has run, so in that case the cached wrapper is returned
        // even once the host context is gone.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }



    /**
     * The explicit cast to ConfirmTermsCancelDialogFragment is checked, so injection throws
     * ClassCastException unless the runtime instance is of that type.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ConfirmTermsCancelDialogInjector )generatedComponent())
                    .injectConfirmTermsCancelDialogFragment(
                            (ConfirmTermsCancelDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, so Hilt-injected views can
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * It's ok to call inject twice since the second call will be a no-op.
     */
    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails with the given message if a wrapper already exists but belongs to a different
        // activity, which happens when a retained fragment is attached to a new one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");

        initContextWrapper();
        inject();
    }
}
