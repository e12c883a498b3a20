/*
 * Base dialog fragment that supplies Hilt-style dependency injection. It wraps the fragment's
 * context in a component-aware wrapper, lazily builds one FragmentComponentManager, and injects
 * itself through the generated component when attached. Both onAttach overloads call
 * ensureContextWrapper and then injectDialog. The injectionDone flag keeps injection to a single
 * run even when both overloads fire.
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
import com.melvevex.whowho.dialog.ChangedDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogFragment4<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {


   private ContextWrapper contextWrapper;
   private boolean contextFixDisabled;

   private volatile FragmentComponentManager componentManagerInstance;

   private final Object componentLock = new Object();
   private boolean injectionDone = false;

   /**
    * The wrapper is built once, on first need. Both the wrapper and the context-fix flag are read
    * from the base fragment's context at that moment.
    */
   private void ensureContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the volatile field lets the fast path skip the lock, and the
      // second check inside the lock stops two threads from each creating a manager.
      if(this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            if(this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }

      return this.componentManagerInstance;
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
      // With the fix enabled, a detached fragment reports null instead of a stale wrapper. With
      // the fix disabled, the method goes on to return the wrapper.
      if(super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void injectDialog() {
      // The runtime type must be ChangedDialogFragment, or the explicit cast in the injection call
      // throws ClassCastException.
      if(!this.injectionDone) {
         this.injectionDone = true;
         ((ChangedDialogFragmentInjector)this.generatedComponent()).injectChangedDialogFragment((ChangedDialogFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectDialog();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a wrapper bound to this fragment, so views inflated through it
      // get the component-aware context rather than the plain one.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A wrapper left over from an earlier attach must belong to this same activity; otherwise
      // checkState throws IllegalStateException.
      Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectDialog();
   }
}
