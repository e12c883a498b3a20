/*
 * Binds a settings row with a primary and a secondary label; the toggle button is found by id but
 * not bound here. Each setter records its dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under a lock, then sets only the labels whose bits are set, putting a
 * placeholder in place of a null text. A full rebind also sets the primary label's scaled text
 * size.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingItemBinding extends ContentBinding3 {
   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bit 1 is the secondary text, 2 the primary text and 4 a full rebind. Bits 8 to 64 are set
    * during a bind to record which null branch was taken.
    */
   private long dirtyFlags = -1L;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      VIEWS_WITH_IDS = sparseIntArray;
      sparseIntArray.put(com.whox2.lguplus.R.id.tb_setting_save_onoff, 3);
   }

   public SettingItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
      // Four view slots, 0 to 3, are filled by mapBindings and cast in the private constructor.
      this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   @Override
   public void setPrimaryText(String str) {
      this.primaryText = str;
      synchronized (this) {
         this.dirtyFlags = this.dirtyFlags | 2L;
      }

      this.notifyPropertyChanged(81);
      super.requestRebind();
   }

   @Override
   public void setSecondaryText(String str) {
      this.secondaryText = str;
      synchronized (this) {
         this.dirtyFlags = this.dirtyFlags | 1L;
      }

      this.notifyPropertyChanged(87);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String secondary = this.secondaryText;
      String primary = this.primaryText;

      // Texts that are null fall back to a placeholder label.
      boolean secondaryIsNull = false;
      // Mask 5 means secondary (1) or full rebind (4), so a full bind checks both texts.
      long secondaryDirty = flags & 5L;
      if (secondaryDirty != 0L) {
         secondaryIsNull = secondary == null;
         flags |= secondaryIsNull ? 64L : 32L;
      }

      boolean primaryIsNull = false;
      long primaryDirty = flags & 6L;
      if (primaryDirty != 0L) {
         primaryIsNull = primary == null;
         flags |= primaryIsNull ? 16L : 8L;
      }

      // For example, setPrimaryText(null) alone gives flags 2: mask 6 matches, so the primary
      // label shows the placeholder, while 2&5 is zero and the secondary label keeps its current
      // text.
      long primaryBind = flags & 6L;
      String secondaryValue = null;
      if (primaryBind != 0L) {
         if (primaryIsNull) {
            primary = "setting menu name";
         }
      } else {
         primary = null;
      }
      long secondaryBind = 5L & flags;
      if (secondaryBind != 0L) {
         secondaryValue = secondaryIsNull ? "setting menu name" : secondary;
      }
      if (secondaryBind != 0L) {
         TextViewBindingAdapter.setText(this.secondaryTextView, secondaryValue);
      }
      if (primaryBind != 0L) {
         TextViewBindingAdapter.setText(this.primaryTextView, primary);
      }
      // The text size depends on no variable, so it is applied only on a full rebind.
      if ((flags & 4L) != 0L) {
         ViewUtils.setScaledTextSize(this.primaryTextView, 12);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces any pending bits. Bit 4 passes both the mask 5 and mask 6 tests, so both
         // labels are rebound.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 87 and 81 are the same ids each setter passes to notifyPropertyChanged. An unknown id
      // returns false.
      if (87 == variableId) {
         this.setSecondaryText((String) variable);
         handled = true;
      } else if (81 == variableId) {
         this.setPrimaryText((String) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   private SettingItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
      super(dataBindingComponent, root, 0, (ConstraintLayout) objects[0], (AppCompatToggleButton) objects[3], (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);
      this.rootLayout.setTag((Object) null);
      this.secondaryTextView.setTag((Object) null);
      this.primaryTextView.setTag((Object) null);
      this.setRootTag(root);
      // Queues the first full bind once the views are tagged.
      this.invalidateAll();
   }
}
