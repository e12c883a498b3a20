/*
 * Binds a data-binding layout whose root is a RelativeLayout, and its only binding work is
 * applying scaled text sizes to its text views. The private constructor receives the views that
 * mapBindings finds, passes most of them to the FdsResultDataBinding superclass and clears their
 * tags. One dirty bit controls the cycle: invalidateAll sets it and requests a rebind, and
 * executeBindings reads and clears it under the object's lock before calling
 * ViewUtils.setScaledTextSize on each text view. No variables or observable fields are tracked.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FdsResultBindingImpl extends FdsResultDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Pending-rebind bits. Only bit 1 is tested in executeBindings, and the constructor starts this
    * at -1, which sets every bit.
    */
   private long dirtyFlags;
   @NonNull
   private final RelativeLayout rootLayout;
   @NonNull
   private final TextView titleText;

   static {
      sViewsWithIds.put(com.whox2.lguplus.R.id.guide_line_header_top, 17);
      sViewsWithIds.put(com.whox2.lguplus.R.id.guide_line_img_bottom, 18);
      sViewsWithIds.put(com.whox2.lguplus.R.id.guide_line_center, 19);
      sViewsWithIds.put(com.whox2.lguplus.R.id.guide_line_content_bottom, 20);
      sViewsWithIds.put(com.whox2.lguplus.R.id.iv_fds, 21);
      sViewsWithIds.put(com.whox2.lguplus.R.id.layout_fds_header, 22);
      sViewsWithIds.put(com.whox2.lguplus.R.id.iv_mvno_logo, 23);
      sViewsWithIds.put(com.whox2.lguplus.R.id.img_government_fds_logo, 24);
      sViewsWithIds.put(com.whox2.lguplus.R.id.layout_fds_body, 25);
      sViewsWithIds.put(com.whox2.lguplus.R.id.layout_fds_scan, 26);
      sViewsWithIds.put(com.whox2.lguplus.R.id.layout_fds_result, 27);
      sViewsWithIds.put(com.whox2.lguplus.R.id.iv_fds_result_rectangle, 28);
      sViewsWithIds.put(com.whox2.lguplus.R.id.layout_bad_app, 29);
      sViewsWithIds.put(com.whox2.lguplus.R.id.layout_spam, 30);
      sViewsWithIds.put(com.whox2.lguplus.R.id.layout_smishing, 31);
      sViewsWithIds.put(com.whox2.lguplus.R.id.fds_result_divider_1, 32);
      sViewsWithIds.put(com.whox2.lguplus.R.id.fds_result_divider_2, 33);
      sViewsWithIds.put(com.whox2.lguplus.R.id.cb_one_day_closed, 34);
      sViewsWithIds.put(com.whox2.lguplus.R.id.tv_fds_no_see, 35);
      sViewsWithIds.put(com.whox2.lguplus.R.id.iv_fds_close, 36);
   }

   public FdsResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 37 is the size of the slot array that mapBindings fills, one more than the highest slot
      // index, 36.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
   }

   @Override
   protected void executeBindings() {
      long flags;
      // The flags are read and reset in the same locked block, so an invalidateAll that runs after
      // this block sets the bit again and causes another pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Bit 1 is set after the constructor or any invalidateAll, so the sizes are applied; a flags
      // value of 0 skips them all. Each number is handed to ViewUtils.setScaledTextSize as given.
      if ((flags & 1L) != 0L) {
         ViewUtils.setScaledTextSize(this.titleText, 12);
         ViewUtils.setScaledTextSize(this.tvBadAppTitle, 12);
         ViewUtils.setScaledTextSize(this.tvBadAppCount, 21);
         ViewUtils.setScaledTextSize(this.tvBadAppDesc, 15);
         ViewUtils.setScaledTextSize(this.tvFdsContent, 18);
         ViewUtils.setScaledTextSize(this.tvFdsDetail, 14);
         ViewUtils.setScaledTextSize(this.tvFdsScanTitle, 20);
         ViewUtils.setScaledTextSize(this.tvFdsScanText, 14);
         ViewUtils.setScaledTextSize(this.tvHeaderLabel, 10);
         ViewUtils.setScaledTextSize(this.tvHeaderTitle, 22);
         ViewUtils.setScaledTextSize(this.tvSmishingTitle, 12);
         ViewUtils.setScaledTextSize(this.tvSmishingCount, 21);
         ViewUtils.setScaledTextSize(this.tvSmishingDesc, 15);
         ViewUtils.setScaledTextSize(this.tvSpamTitle, 12);
         ViewUtils.setScaledTextSize(this.tvSpamCount, 21);
         ViewUtils.setScaledTextSize(this.tvSpamDesc, 15);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Sets only bit 1, the bit executeBindings checks, then requests the rebind outside the
         // lock.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never marks this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as handled but stores nothing, because the layout declares no
      // variables that executeBindings reads.
      return true;
   }

   private FdsResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 0 as the observed local field count, then the views by slot: slot 34 is the
      // checkbox, 32 and 33 are plain views, 17 to 20 are guidelines, and the other slots are
      // image views, constraint layouts and text views in the order the superclass takes them.
      super(bindingComponent, root, 0, (AppCompatCheckBox)bindings[34], (View)bindings[32], (View)bindings[33], (Guideline)bindings[19], (Guideline)bindings[20], (Guideline)bindings[17], (Guideline)bindings[18], (ImageView)bindings[24], (AppCompatImageView)bindings[21], (ImageView)bindings[36], (ImageView)bindings[28], (ImageView)bindings[23], (ConstraintLayout)bindings[29], (ConstraintLayout)bindings[25], (ConstraintLayout)bindings[22], (ConstraintLayout)bindings[27], (ConstraintLayout)bindings[26], (ConstraintLayout)bindings[31], (ConstraintLayout)bindings[30], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[35], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12]);
      // Sets all bits so the first executeBindings applies every text size.
      this.dirtyFlags = -1L;
      RelativeLayout root0 = (RelativeLayout)bindings[0];
      this.rootLayout = root0;
      // Clears the tags that data binding used to locate these views in the inflated layout.
      this.rootLayout.setTag((Object)null);
      TextView title = (TextView)bindings[16];
      this.titleText = title;
      this.titleText.setTag((Object)null);
      this.tvBadAppTitle.setTag((Object)null);
      this.tvBadAppCount.setTag((Object)null);
      this.tvBadAppDesc.setTag((Object)null);
      this.tvFdsContent.setTag((Object)null);
      this.tvFdsDetail.setTag((Object)null);
      this.tvFdsScanTitle.setTag((Object)null);
      this.tvFdsScanText.setTag((Object)null);
      this.tvHeaderLabel.setTag((Object)null);
      this.tvHeaderTitle.setTag((Object)null);
      this.tvSmishingTitle.setTag((Object)null);
      this.tvSmishingCount.setTag((Object)null);
      this.tvSmishingDesc.setTag((Object)null);
      this.tvSpamTitle.setTag((Object)null);
      this.tvSpamCount.setTag((Object)null);
      this.tvSpamDesc.setTag((Object)null);
      // Registers this binding on the root view so it can be looked up from that view later.
      this.setRootTag(root);
      // Overwrites the -1 with 1 and requests the first rebind, which applies all the text sizes.
      this.invalidateAll();
   }
}
