/*
 * Data binding for a popup layout that includes one nested floating-ad layout. The nested binding
 * is observed as local field 0, and invalidation, pending checks, the lifecycle owner and
 * execution are all passed through to it; this class holds no variables of its own and only tracks
 * its own dirty bits.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public class FloatingAdsBinding extends PopupAdsBinding {
   private static final IncludedLayouts includedLayouts = new IncludedLayouts(2);
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags = -1L;

   static {
      // Include slot 0 takes the nested layout and stores its binding at index 1 of the mapped
      // array; no extra view ids are needed, so viewsWithIds is null.
      includedLayouts.setIncludes(
         0,
         new String[]{"layout_popup_call_floating_ads"},
         new int[]{1},
         new int[]{com.whox2.lguplus.R.layout.layout_popup_call_floating_ads}
      );
      viewsWithIds = null;
   }

   public FloatingAdsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
   }

   private FloatingAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Index 0 is the root view itself and index 1 the nested binding; the super call declares
      // one observable local field.
      super(bindingComponent, root, 1, (AdPopcornSSPNativeAd)bindings[0], (CallFloatingAdsPopupBinding)bindings[1]);
      this.adPopcornAd.setTag(null);
      this.setContainedBinding(this.adsViewModel);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only field id 0 of the nested binding marks this binding dirty with bit 1; any other id is
    * ignored and returns false.
    */
   private boolean markDirty(CallFloatingAdsPopupBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.adsViewModel);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.adsViewModel.hasPendingBindings() ? true : false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces the starting -1 with bit 2 alone; the nested binding is invalidated separately
         // before the rebind request.
         this.dirtyFlags = 2L;
      }

      this.adsViewModel.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.markDirty((CallFloatingAdsPopupBinding)object, fieldId);
         default:
            return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.adsViewModel.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // Reports every variable id as handled and discards the value.
      return true;
   }
}
