/*
 * Supplies Hilt field injection for the keypad screen's fragment base. The first onAttach builds a
 * Hilt context wrapper; inject() then fetches the generated component, casts it to
 * KeyPadFragmentEntryPoint and injects this instance as a KeyPadFragment. The component manager is
 * created lazily and shared through generatedComponent. getContext, onGetLayoutInflater and the
 * ViewModel factory expose Hilt-aware objects to views and view models.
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

import com.melvevex.whowho.base.BaseFragment;
import com.melvevex.whowho.layer.presenters.keypad.KeyPadFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * inject() casts this to KeyPadFragment with a checked cast, so a subclass of any other type would
 * throw ClassCastException on attach.
 */
public abstract class KeyPadHiltFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Stays false until initContextWrapper runs, so getContext returns null before attach.
     */
    private boolean contextFixDisabled;

    @Nullable
    private ContextWrapper contextWrapper;

    // Lazily initialized via double-check locking.
    private volatile FragmentComponentManager componentManagerField;

    private final Object componentLock = new Object();

    // Used to ensure injection happens only once.
    private boolean injected = false;

    /**
     * The null check means the wrapper and the flag reflect only the context of the first attach.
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
        // Double-checked locking: the volatile field makes the fast path safe, and the recheck
        // under componentLock limits creation to one manager.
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
        // Subclasses may override this to supply a different manager; it is called at most once,
        // from inside the lock in componentManager.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returning null before attach matches Fragment's contract. Once the wrapper exists and
        // the fix is disabled, the wrapper is returned even after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the fragment's own factory as a delegate, so view model creation goes through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }



    /**
     * The flag is set before the injector call, so a second onAttach never injects again, even if
     * the first injection threw.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((KeyPadFragmentEntryPoint)generatedComponent()).injectKeyPadFragment((KeyPadFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Calls super first so that the fragment is attached before the wrapper reads
        // super.getContext().
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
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

        // Rejects a second attach to a different activity. The first attach, which has no wrapper
        // yet, always passes.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");

        initContextWrapper();
        inject();
    }
}
