/*
 * Shows an Integer count as text and applies scaled text sizes to its two text views. setCount
 * stores the value, sets bit 1 under the lock, notifies and requests a rebind. executeBindings
 * takes and clears the bits, rewrites the count text for bit 1 or the full-rebind bit 4, and
 * applies the sizes only on bit 4.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountTextBinding extends CountTextViewBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
   /**
    * Null because no view is looked up by id alone.
    */
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Starts at all ones; the constructor's invalidateAll then sets it to 4.
    */
   private long mDirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   public CountTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Integer count = this.count;
      // Mask 5 is the count bit 1 or the full-rebind bit 4.
      long countFlags = dirtyFlags & 5L;
      String countString;
      if (countFlags != 0L) {
         // A null count unboxes to 0. For example, a count of 12 is shown as 12.
         countString = Integer.toString(ViewDataBinding.safeUnbox(count));
      } else {
         countString = null;
      }

      if (countFlags != 0L) {
         TextViewBindingAdapter.setText(this.countText, countString);
      }

      if ((dirtyFlags & 4L) != 0L) {
         ViewUtils.setScaledTextSize(this.countText, 24);
         ViewUtils.setScaledTextSize(this.limitText, 20);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 falls inside both masks in executeBindings, so the count text and the sizes are
         // both rewritten.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setCount(@Nullable Integer count) {
      this.count = count;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public void setLimit(@Nullable Integer limit) {
      this.limit = limit;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // Id 13 matches the id that setCount notifies with, and unknown ids return false.
      if (13 == variableId) {
         this.setCount((Integer)value);
         return true;
      } else if (32 == variableId) {
         this.setLimit((Integer)value);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Slot 0 is the root layout, and slots 1 and 2 are the count and limit text views passed to the
    * superclass.
    */
   private CountTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.countText.setTag(null);
      this.limitText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
