/*
 * Hilt base for a data-binding dialog fragment: when it attaches it creates a context wrapper,
 * lazily builds a fragment component manager, and uses the resulting component to inject the
 * concrete MemoDialog once. The wrapped context is returned from getContext and used when cloning
 * the layout inflater, so dependencies resolve through this dialog's component. The default
 * ViewModel factory is delegated to Hilt's fragment factory.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseDialogFragment;
import com.melvevex.whowho.dialog.MemoDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMemoDialogFragmentBase<T extends ViewDataBinding>
        extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
  /** A {@link Context} wrapper for the component manager. */
  private ContextWrapper contextWrapper;

  private boolean disableFragmentGetContext;

  /**
   * volatile lets the unlocked null check in componentManager safely see a manager built by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean hasInjected = false;

  /**
   * The wrapper and the flag are set once from the first non-wrapped context; later calls keep the
   * cached values.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableFragmentGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the locally scoped {@link FragmentComponentManager} within this fragment. */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Rechecked under the lock so concurrent first calls still create exactly one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // Returns null until attach has run; once detached, it returns the stale wrapper only when the
    // fix flag is disabled.
    if (super.getContext() == null && !disableFragmentGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Keeps injection to one run, since each onAttach overload calls this method.
    if (!hasInjected) {
      hasInjected = true;
      ((MemoDialogComponent) this.generatedComponent()).injectMemoDialog(
          (MemoDialog)
          UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-scoped wrapper so views inflated in the dialog share its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, where the cached wrapper would be bound to
    // the previous one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }
}
