package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseFragment;
import com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Injectable Hilt fragment. */
public abstract class HiltFragment2<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /** Context wrapper used for injection, created on first attach. */
  private ContextWrapper contextWrapper;

  /**
   * Determines if {@link #getContext()} should return {@link #contextWrapper} even if the
   * fragment's own context is {@code null}.
   */
  private boolean disableGetContextFix;

  /** Component manager, created lazily by {@link #componentManager()}. */
  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * Guards the lazy creation in componentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Keeps injection to one time even when both onAttach overloads run.
   */
  private boolean injected = false;


  /**
   * Created once, from the first context seen; later attaches reuse it.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the fragment's component manager, lazily created by calling
   * {@link #createComponentManager()} if needed.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking; the field is volatile so a thread never sees a half-built manager.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /** Creates the fragment's component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Returns the injected context wrapper instead of the plain fragment context. */
  @Override
  public Context getContext() {
    // Matches a detached fragment by returning null, unless the fix is turned off, then the
    // wrapper is returned even without a host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }


  /**
   * The flag is set before injecting so a throw from inject is not retried on the next attach.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((SpamFragmentComponent) generatedComponent()).injectRealTimeSpamFragment((RealTimeSpamFragment) UnsafeCasts.unsafeCast(this));
    }
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  /** Returns a layout inflater whose context is wrapped for injection. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context wrapped for this fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // In case this fragment was detached and is being reattached, verify the reattaching context's
    // activity is the same as what was initially attached to.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A reattach to another activity would keep a wrapper bound to the old one, so it fails fast
    // here.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }


}
