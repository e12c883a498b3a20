/*
 * Binding for a layout with no variables or expressions. The constructor maps the child views by
 * id into a fixed array and passes them to the base class, and mDirtyFlags only records whether a
 * rebind is pending. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings just clears the flag.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class SubscriptionItemBinding extends ViewDataBindingBase2 {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * Gives each view id its slot in the array that mapBindings fills; slot 0 gets no id here and
    * is cast to RelativeLayout.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      includedLayouts = null;
      sViewsWithIds.put(R.id.ll_bottom_line, 1);
      sViewsWithIds.put(R.id.ly_sub, 2);
      sViewsWithIds.put(R.id.ly_sub_view, 3);
      sViewsWithIds.put(R.id.tv_sub_name, 4);
      sViewsWithIds.put(R.id.ivDel, 5);
      sViewsWithIds.put(R.id.tv_value, 6);
      sViewsWithIds.put(R.id.sthOptionValue, 7);
      sViewsWithIds.put(R.id.accessibility_info_container, 8);
      sViewsWithIds.put(R.id.accessibility_info_icon, 9);
      sViewsWithIds.put(R.id.accessibility_info_description, 10);
      sViewsWithIds.put(R.id.text_guide, 11);
   }

   public SubscriptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 12 is the array size: slot 0 plus the ids mapped to slots 1 to 11.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
   }

   private SubscriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Each cast must match the view found at that slot, e.g. slot 7 (sthOptionValue) must be a
      // SwitchCompat, or construction throws ClassCastException.
      super(bindingComponent, root, 0, (ConstraintLayout)views[8], (TextView)views[10], (AppCompatImageView)views[9], (AppCompatImageView)views[5], (View)views[1], (RelativeLayout)views[0], (LinearLayoutCompat)views[2], (ConstraintLayout)views[3], (SwitchCompat)views[7], (Guideline)views[11], (AppCompatTextView)views[4], (AppCompatTextView)views[6]);
      this.mDirtyFlags = -1L;
      this.contentLayout.setTag((Object)null);
      this.setRootTag(root);
      // Leaves the dirty flags at 1 with a rebind requested, so the scheduled rebind runs
      // executeBindings.
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True from construction or invalidateAll until executeBindings clears the flags.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports success for any variable id while storing nothing.
      return true;
   }
}
