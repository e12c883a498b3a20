/*
 * Connects the SMS input fragment to a Hilt fragment component. On attach it wraps the host
 * context, builds the component once and injects the concrete SmsInputFragment through its entry
 * point. The cached wrapper is shared by getContext, the layout inflater and the attach check, so
 * onAttach must set it before injection runs. View models come from a Hilt factory layered over
 * the default one.
 */
package com.melvevex.whowho.layer.presenters.sms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseJourneyLogFragment;
import com.melvevex.whowho.base.JourneyType;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.SmsInputFragmentEntryPoint;
import one.adconnection.sdk.internal.SmsInputBindingBase;

public abstract class SmsBaseFragment extends BaseJourneyLogFragment<SmsInputBindingBase> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then reused, so later attaches are checked against it rather than
   * replacing it.
   */
  private ContextWrapper contextWrapper;
  private boolean fragmentGetContextFixDisabled;
  /**
   * Volatile so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Package-private; the screen name and journey types go straight to the logging base class.
   */
  SmsBaseFragment(String analyticsScreenName, JourneyType[] journeyTypes) {
      super(analyticsScreenName, journeyTypes);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // The second null check stops two threads that both saw null from each creating a manager;
        // the first lets later calls skip the lock.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This can be overridden to return a different component manager
   * if ones other the default are needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // The flag stays false until the first attach reads it, so a detached fragment reports no
    // context; if the flag reads as disabled, the cached wrapper is still returned after detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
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

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, because androidx onAttach(Context) also calls onAttach(Activity),
      // and both overloads reach this method.
      injected = true;
        ((SmsInputFragmentEntryPoint) generatedComponent()).inject(
                UnsafeCasts.<SmsInputFragment>unsafeCast(this));

    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the Hilt-wrapped context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Compare the cached context and the context received from this method. If this is getting
    // called with a different context (i.e. different base context), then throw an error since we
    // cannot support injection with different contexts.
    ContextWrapper wrapperContext = contextWrapper;
    // Throws IllegalStateException when the cached wrapper belongs to a different activity.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initContextWrapper();
    injectFragment();
  }
}
