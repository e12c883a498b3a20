/*
 * Hilt base for a data-binding dialog fragment. It wraps the host context so the fragment and the
 * views it inflates see Hilt's fragment component. It builds the component manager lazily and
 * injects the dialog on first attach. Both onAttach overloads create the wrapper if needed and
 * then call inject(), whose flag stops the second call from injecting again. getContext, the
 * layout inflater and the default ViewModel factory all go through these Hilt-wrapped pieces.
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
import com.melvevex.whowho.dialog.ShortCutDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Holds the Hilt get-context flag, read when the wrapper is created. When it is true,
    * getContext keeps returning the wrapper even after the base context becomes null.
    */
   private boolean contextInjected;
   /**
    * Volatile so the unlocked first check in componentManager() sees a fully built manager.
    * componentLock guards the single creation.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injectionStarted = false;

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Called at most once, under componentLock, from componentManager(). Subclasses may override it
    * to supply a different manager.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Returns null only when the base context is null and the flag is false. Otherwise it makes
    * sure the wrapper exists and returns the wrapper, never the raw context.
    */
   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * injectionStarted makes injection happen once, even though both onAttach overloads call this.
    * The cast requires the runtime instance to be a ShortCutDialog.
    */
   protected void inject() {
      if (!this.injectionStarted) {
         this.injectionStarted = true;
         ((HiltDialogFragment_GeneratedInjector) this.generatedComponent()).injectShortCutDialog((ShortCutDialog) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   /**
    * Cloning the inflater with a wrapped context lets views inflated for this dialog reach the
    * fragment component.
    */
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // If a wrapper already exists for a different activity, checkState throws
      // IllegalStateException with the message below. A retained fragment therefore cannot be
      // reattached to a new activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }
}
