/*
 * Hilt base for LineDetailFragment. It creates its FragmentComponentManager on first use, wraps
 * the host context, and injects members through LineDetailFragmentInjector the first time the
 * fragment attaches. Each onAttach overload builds the wrapper before calling injectIfNeeded.
 * getContext and onGetLayoutInflater return the wrapped context, and ViewModel creation goes
 * through Hilt's fragment factory wrapped around the default one.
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
import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLineDetailFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initContextWrapper call and never cleared here, so later calls reuse it.
   */
  private ContextWrapper contextWrapper;

  /**
   * False until initContextWrapper runs; it controls whether getContext still answers once the
   * host context is gone.
   */
  private boolean contextFixDisabled;

  /**
   * Read without the lock on the fast path; volatile makes a published manager visible fully
   * constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents double injection, since both attach callbacks reach injectIfNeeded.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips locking once a manager exists; the inner one stops concurrent first
    // callers from creating two.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager that is used by {@link #componentManager()}.
   *
   * <p>This method can be overridden by subclasses to provide more customized component managers.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the generated component for use in fragment injection. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here unless the fix is disabled, in which case the earlier
    // wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }

    initContextWrapper();

    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked injected before injecting, so a failure during injection is not retried on the next
      // attach.
      injected = true;
      ((LineDetailFragmentInjector) generatedComponent()).injectLineDetailFragment(UnsafeCasts.<LineDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a Hilt wrapper gives views inflated by this fragment the wrapped context
    // instead of the plain one.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Reattaching is only allowed to the same activity that the stored wrapper resolves to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
