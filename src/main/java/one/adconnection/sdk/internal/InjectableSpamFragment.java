/*
 * Hilt base for a data-binding spam-settings fragment. On attach it builds a component context
 * around the host context and injects itself once through the SpamIndexFragment entry point. A
 * lazily created, lock-guarded component manager serves both generatedComponent and inject. The
 * wrapped context is returned by getContext, and a wrapper of the same kind is used by the layout
 * inflater.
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
import com.melvevex.whowho.layer.presenters.setting.spam.index.SpamIndexFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableSpamFragment<T extends ViewDataBinding> extends BaseSpamFragment<T> implements GeneratedComponentManagerHolder {
  /** Hilt context wrapper around the base context, created on first need. */
  private ContextWrapper componentContext;
  /**
   * Assigned only inside initContext alongside componentContext, so it reads false before the
   * first attach.
   */
  private boolean contextFixDisabled;
  /**
   * Volatile so that readers outside the lock in componentManager never see a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Keeps inject from running twice when both onAttach overloads fire.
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
    // A missing base context yields null while the fix is enabled. Once the fix is disabled, the
    // previously created wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one so view models get their injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Get the FragmentComponentManager for this Fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Only the first caller that finds the field null builds the manager. The inner check under
    // componentLock stops a second thread from building another.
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
    // Marking injected first makes later calls no-ops. The cast treats this instance as a
    // SpamIndexFragment for the entry point.
    if (!injected) {
      injected = true;
      ((SpamIndexFragmentEntryPoint) generatedComponent()).injectSpamIndexFragment(
        UnsafeCasts.<SpamIndexFragment>unsafeCast(this));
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

    // Views inflated through this inflater get a context wrapper tied to the fragment's Hilt
    // component.
    return inflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment must not be attached again to a different activity
    ContextWrapper wrapper = componentContext;
    // Accepts a first attach, when the wrapper is still null, or a re-attach to the same activity.
    // Any other activity makes the check fail.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    inject();
  }
}
