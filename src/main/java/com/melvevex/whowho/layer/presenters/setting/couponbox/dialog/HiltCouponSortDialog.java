/*
 * Connects the coupon sort bottom sheet to Hilt. Attaching creates a Hilt context wrapper over the
 * host context and then injects members once via CouponSortDialogEntryPoint. That entry point is
 * read from a fragment component built lazily by componentManager(). After attach, getContext()
 * returns the wrapper, and onGetLayoutInflater() wraps the inflater's context as well, so views
 * and code in the dialog share this fragment's bindings.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import one.adconnection.sdk.internal.CouponSortDialogEntryPoint;

public abstract class HiltCouponSortDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager() never sees a partly constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Set before the entry point is called, so a repeated onAttach call cannot inject this instance
   * twice.
   */
  private boolean injected = false;

  /**
   * Set together with the wrapper in initContextWrapper(); until then it is false.
   */
  private boolean contextFixDisabled;

  /**
   * Default constructor for DialogFragment.
   */
  public HiltCouponSortDialog() {
    super();
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a fresh wrapper around the base inflater, so inflated
    // views get a Hilt-aware context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The assertion rejects reusing this instance under a new activity, because the existing
    // wrapper stays bound to the activity it was built over.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Null is returned for a detached fragment unless the context fix is disabled; in that case
    // the wrapper is built and returned anyway.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Made once, on first use, under the lock; inject() reaches the fragment component through it.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // The Hilt hook called from onAttach; BottomSheetDialogFragment declares no inject() to override.
  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws if the generated component does not implement the entry point or if this object is
      // not a CouponSortDialog.
      CouponSortDialogEntryPoint injector = ((CouponSortDialogEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CouponSortDialog couponSortDialog = UnsafeCasts.unsafeCast(this);
      injector.inject(couponSortDialog);
    }
  }
}
