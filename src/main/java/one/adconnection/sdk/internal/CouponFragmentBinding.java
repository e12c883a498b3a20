/*
 * Connects the coupon screen's back and clear buttons to the coupon view model and scales the
 * empty-state text. setCouponViewModel stores the model and sets bit 1, but executeBindings acts
 * only on the full-rebind bit 2. There it attaches both listeners once, because handleClick reads
 * the current model whenever a button is pressed. Both listeners are ItemClickHelper instances,
 * with ids 1 and 2, and handleClick tells them apart by that id.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

public class CouponFragmentBinding extends CouponBoxBinding implements ItemClickHelper.OnItemClickListener {
   private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
   /**
    * The toolbar, tab layout and pager have ids but no expressions; they sit in slots 4 to 6.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;
   private final AppCompatImageButton backButton;
   private final AppCompatImageButton clearButton;
   /**
    * Built in the constructor: firstClickListener with id 2 and secondClickListener with id 1.
    */
   private final View.OnClickListener firstClickListener;
   private final View.OnClickListener secondClickListener;

   static {
      sViewsWithIds.put(com.whox2.lguplus.R.id.toolbar_coupon, 4);
      sViewsWithIds.put(com.whox2.lguplus.R.id.tab_coupon, 5);
      sViewsWithIds.put(com.whox2.lguplus.R.id.pager_coupon, 6);
   }

   public CouponFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
   }

   @Override
   public final void handleClick(int id, View view) {
      CouponViewModel model = this.mCouponViewModel;
      if (id != 1) {
         if (id == 2 && model != null) {
            model.setDismiss();
         }
      } else if (model != null) {
         model.setCancel();
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only invalidateAll sets bit 2, and the constructor calls it, so listeners and text size
      // are applied on each full rebind. Bit 1 alone changes no view.
      if ((dirtyFlags & 2L) != 0L) {
         this.backButton.setOnClickListener(this.secondClickListener);
         // The listener built with id 2 goes on the clear button and id 1 on the back button, so
         // back sends the cancel signal (the screen opens the coupon settings) and clear the
         // dismiss signal (the screen opens the coupon box introduction).
         this.clearButton.setOnClickListener(this.firstClickListener);
         ViewUtils.setScaledTextSize(this.emptyText, 18);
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
         // Replaces any pending bits with the full-rebind bit.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setCouponViewModel(@Nullable CouponViewModel model) {
      this.mCouponViewModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(94);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // Id 94 matches the notify id in setCouponViewModel, and other ids return false.
      if (94 == variableId) {
         this.setCouponViewModel((CouponViewModel)value);
         return true;
      } else {
         return false;
      }
   }

   private CouponFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root, slot 1 the empty text, slots 2 and 3 the back and clear buttons, and
      // slots 4 to 6 the id-only views.
      super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ViewPager2) bindings[6], (TabLayout) bindings[5],
            (Toolbar) bindings[4], (TextView) bindings[1]);
      this.rootLayout.setTag(null);
      this.backButton = (AppCompatImageButton) bindings[2];
      this.backButton.setTag(null);
      this.clearButton = (AppCompatImageButton) bindings[3];
      this.clearButton.setTag(null);
      this.emptyText.setTag(null);
      this.setRootTag(root);
      this.firstClickListener = new ItemClickHelper(this, 2);
      this.secondClickListener = new ItemClickHelper(this, 1);
      this.invalidateAll();
   }
}
