/*
 * Hilt base for a data-binding fragment. On attach it wraps the host context in a component
 * context and injects itself once through the QnATermsFragment entry point. The component manager
 * is built lazily under a lock and backs both generatedComponent and inject. The wrapped context
 * is what getContext returns, and a wrapper of the same kind is given to the layout inflater.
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
import com.melvevex.whowho.layer.presenters.setting.term.QnATermsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment2<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /** Hilt context wrapper around the base context, created on first need. */
  private ContextWrapper componentContext;
  /**
   * Set together with componentContext in initContext, so it stays false until the first attach.
   */
  private boolean contextFixDisabled;
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards inject so that running both onAttach overloads injects only once.
   */
  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext =
        FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override public Context getContext() {
    // With no base context and the fix enabled, this reports null as a detached fragment. With the
    // fix disabled it falls through and returns the wrapper kept from an earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, so view models created here can
    // receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Get the FragmentComponentManager for this Fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the FragmentComponentManager used by {@code componentManager()}. Override to return
   * a custom manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the injection call, so a repeated call returns at once. The cast
    // assumes this instance is a QnATermsFragment.
    if (!injected) {
      injected = true;
      ((QnATermsFragmentEntryPoint) generatedComponent()).injectQnATermsFragment(
        UnsafeCasts.<QnATermsFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =
      super.onGetLayoutInflater(savedInstanceState);

    // Clones the inflater with a component-aware context, so views inflated for this fragment can
    // reach the Hilt component.
    return inflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment must not be attached again to a different activity
    ContextWrapper wrapper = componentContext;
    // Passes on a first attach, when no wrapper exists yet, or when the wrapper's activity is the
    // same one. Attaching to a different activity fails the check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    inject();
  }
}
