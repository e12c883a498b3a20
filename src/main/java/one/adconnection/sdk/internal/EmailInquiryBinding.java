/*
 * Drives the email inquiry submit button from a Boolean flag. setHasEmail stores the flag, sets
 * its bit under the lock, notifies with id 22 and requests a rebind. executeBindings takes and
 * clears the pending bits. When the flag or a full rebind is pending, it derives the background
 * color and the enabled state from the same value, so the two always match.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds the email inquiry screen; only the submit button reacts to data, through hasEmail (bit
 * 1) and full rebind (bit 2).
 */
public class EmailInquiryBinding extends EmailInquiryViewBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
   /**
    * The back, title, hint, user email, line and description views are found by id in slots 2 to 7
    * and carry no expressions.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * All ones at construction; invalidateAll in the constructor resets it to 2.
    */
   private long mDirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(com.whox2.lguplus.R.id.back, 2);
      sViewsWithIds.put(com.fennera.sdk.R.id.title, 3);
      sViewsWithIds.put(com.whox2.lguplus.R.id.hint, 4);
      sViewsWithIds.put(com.whox2.lguplus.R.id.user_email, 5);
      sViewsWithIds.put(com.whox2.lguplus.R.id.line, 6);
      sViewsWithIds.put(com.whox2.lguplus.R.id.email_description, 7);
   }

   public EmailInquiryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean hasEmail = this.hasEmail;
      // Mask 3 is the hasEmail bit 1 or the full-rebind bit 2.
      long enabledFlags = dirtyFlags & 3L;
      boolean enabled;
      int backgroundColor;
      if (enabledFlags != 0L) {
         // A null hasEmail unboxes to false, so the button starts disabled with the gray
         // background.
         enabled = ViewDataBinding.safeUnbox(hasEmail);
         if (enabledFlags != 0L) {
            // The local bits 8 and 4 only record which branch was taken; nothing below reads them.
            dirtyFlags |= enabled ? 8L : 4L;
         }

         // Example: true resolves the accent color against btnNext, and false resolves
         // color_999999.
         backgroundColor = ViewDataBinding.getColorFromResource(this.btnNext,
               enabled ? com.whox2.lguplus.R.color.accent : com.whox2.lguplus.R.color.color_999999);
      } else {
         enabled = false;
         backgroundColor = 0;
      }

      if ((dirtyFlags & 3L) != 0L) {
         // The color int is wrapped as a ColorDrawable before it is set as the background.
         ViewBindingAdapter.setBackground(this.btnNext, Converters.convertColorToDrawable(backgroundColor));
         this.btnNext.setEnabled(enabled);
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
         // Bit 2 alone is enough, because the only mask executeBindings tests, 3, includes it.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setHasEmail(@Nullable Boolean enabled) {
      this.hasEmail = enabled;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(22);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // Id 22 matches the notify id in setHasEmail, and other ids return false.
      if (22 == variableId) {
         this.setHasEmail((Boolean)value);
         return true;
      } else {
         return false;
      }
   }

   private EmailInquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is btnNext and slot 0 the root layout; the other slots are passed through to the
      // superclass.
      super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatButton) bindings[1],
            (AppCompatTextView) bindings[7], (TextView) bindings[4], (View) bindings[6], (TextView) bindings[3],
            (TextView) bindings[5]);
      this.btnNext.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
