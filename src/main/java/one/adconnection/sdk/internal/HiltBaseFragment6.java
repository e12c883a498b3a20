/*
 * Hilt-generated base for BlockNumberHistoryFragment that wraps the fragment's context and
 * performs field injection on attach. Both onAttach overloads call initContext, which builds the
 * wrapper once, and then injectFragment, which asks the lazily created component to inject at most
 * once per instance. getContext, onGetLayoutInflater and the view-model factory hand out
 * Hilt-aware versions, so inflated views and view models can reach the component.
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
import com.melvevex.whowho.layer.presenters.setting.block.history.BlockNumberHistoryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment6<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Read from the platform flag when the wrapper is built; it decides whether getContext returns
    * null before attachment.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so the unlocked null check in componentManager sees a fully built instance.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object lock;
   /**
    * Guards injectFragment, since both onAttach overloads may run for one attachment.
    */
   private boolean injected;

   public HiltBaseFragment6() {
      super();
      this.lock = new Object();
      this.injected = false;
   }

   private void initContext() {
      // Only the first call builds the wrapper; later attachments keep it.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The lock is taken only while no manager exists, and the second check inside it stops two
      // threads from each creating one.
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
      // Before attachment the plain context is null, so null is returned unless the flag turns
      // this behavior off.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }

   protected void injectFragment() {
      // The flag is raised before injecting, so a repeated attach call skips a second injection.
      if (!this.injected) {
         this.injected = true;
         ((BlockNumberHistoryComponent)this.generatedComponent()).injectBlockNumberHistoryFragment((BlockNumberHistoryFragment)UnsafeCasts.unsafeCast(this));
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
      // The clone carries a Hilt context wrapper, so views inflated through it can reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws if an earlier attachment built the wrapper for a different activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectFragment();
   }
}
