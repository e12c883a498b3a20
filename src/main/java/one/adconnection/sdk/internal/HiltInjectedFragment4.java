/*
 * Base fragment that connects a data-binding fragment to Hilt: it lazily builds one component
 * manager, wraps the host context so injection-aware lookups work, and performs member injection
 * once on attach. Both onAttach overloads create the context wrapper before injecting.
 * injectFragment casts itself to the block-number management fragment, so only that subclass can
 * be injected through this base. getContext and onGetLayoutInflater hand out wrapped contexts
 * instead of the raw host context.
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
import com.melvevex.whowho.layer.presenters.setting.block.BlockNumberManageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragment4<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked locking in componentManager publishes a fully built manager to
    * other threads.
    */
   private volatile FragmentComponentManager componentManagerCache;
   private final Object componentLock;
   private ContextWrapper contextWrapper;
   private boolean disableGetContextFix;
   private boolean injected;

   public HiltInjectedFragment4() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void initContextWrapper() {
      // Built at most once; later attaches reuse the first wrapper, which is why
      // onAttach(Activity) checks that the activity still matches.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManagerCache == null) {
         synchronized(this.componentLock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = this.createComponentManager();
            }
         }
      }
      return this.componentManagerCache;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      // Before attach the base context is null; unless the fix flag is disabled, callers get null
      // rather than a wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void injectFragment() {
      // The flag makes repeated onAttach calls inject only once; it is set before injecting, so a
      // failing injection is not retried.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjectorComponent2)this.generatedComponent()).injectBlockNumberManageFragment((BlockNumberManageFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so views inflated by this fragment see the wrapped, injection-aware
      // context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A fragment reattached to a different activity would keep a wrapper around the old one, so
      // this throws IllegalStateException instead.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }
}
