/*
 * Adds Hilt injection to a data-binding fragment. Either onAttach overload wraps the host context
 * and then injects the fragment once, as an OemTutorialFragment, through the generated component.
 * The component manager is created lazily with double-checked locking and shared by
 * generatedComponent and injection. getContext and onGetLayoutInflater hand out contexts wrapped
 * by FragmentComponentManager. The Activity overload of onAttach fails if the fragment is attached
 * to a different activity.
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
import com.melvevex.whowho.layer.presenters.permission.OemTutorialFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment2<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean contextFixDisabled;
   /**
    * Marked volatile so the unlocked first check in componentManager sees a fully constructed
    * manager.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object componentLock = new Object();
   /**
    * Guards injectFragment so that calling both onAttach overloads, or attaching again, injects
    * only once.
    */
   private boolean injected;

   public HiltBaseFragment2() {
      this.injected = false;
   }

   private void initContext() {
      // Built once per instance. Later calls keep the first wrapper, and onAttach(Activity)
      // compares that wrapper's activity with the new one.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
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
      // With the fix enabled, a fragment whose base context is null gets null here. With the fix
      // disabled, the method falls through and returns the wrapper anyway.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that view models for this fragment are created through Hilt's
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         ((OemTutorialFragmentInjector)this.generatedComponent()).inject((OemTutorialFragment)UnsafeCasts.unsafeCast(this));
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
      // Clones the inflater with a wrapped context so views inflated for this fragment resolve
      // through the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A missing wrapper counts as the same activity. Only a wrapper tied to another activity
      // fails the check below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectFragment();
   }
}
