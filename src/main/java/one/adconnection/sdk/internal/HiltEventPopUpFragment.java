/*
 * Hilt-generated base for FrgEventPopUp: on attach it builds a component-aware context wrapper and
 * injects the fragment's fields through FrgEventPopUpComponent. The component manager is created
 * lazily and is shared by generatedComponent and injection, and the injected flag limits injection
 * to one run per instance. The inflater and view-model factory returned to callers are wrapped so
 * that views and view models resolve dependencies from the same component.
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
import com.melvevex.whowho.layer.presenters.webview.FrgEventPopUp;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEventPopUpFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * True when the platform flag turns off the null-before-attach behavior of getContext.
    */
   private boolean disableGetContextFix;
   /**
    * Created under the lock in componentManager; volatile lets the fast unlocked read see a
    * complete object.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object lock;
   private boolean injected;

   public HiltEventPopUpFragment() {
      super();
      this.lock = new Object();
      this.injected = false;
   }

   private void initContext() {
      // The null check makes the wrapper a one-time creation whose context comes from the first
      // attachment.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Checked once without the lock and again inside it, so concurrent first calls still produce
      // a single manager.
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null while detached unless the fix flag is disabled; otherwise the wrapper is
      // built if needed and returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Starts from the fragment's default factory and lets Hilt wrap it so that Hilt view models
      // can be created.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }

   protected void injectFragment() {
      if (!this.injected) {
         // Raised first, so the other onAttach overload running for the same attachment does not
         // inject again.
         this.injected = true;
         ((FrgEventPopUpComponent)this.generatedComponent()).injectFrgEventPopUp((FrgEventPopUp)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A wrapper that already exists must belong to this same activity, or an
      // IllegalStateException is thrown.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectFragment();
   }
}
