/*
 * Data binding for a main screen toolbar with two variables, a view model and a show-badge flag.
 * Setters record dirty bit 1 (view model) or 2 (badge), invalidateAll sets bit 4, and
 * executeBindings reads and clears them: a badge change swaps the visibility of rootLayout and
 * menuButton, and a full pass attaches the refresh click listener to notificationImage. Clicks
 * reach handleClick, which reads the view model at click time.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public class MainFragmentBinding2 extends MainToolbarBinding implements ItemClickHelper.OnItemClickListener {
   private static final IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout4;
   private final View.OnClickListener clickListener;

   static {
      // Views found by id fill slots 4 to 6 of the seven-slot bindings array; slots 0 to 3 are not
      // listed here.
      viewIdMap.put(com.lorrera.sdk.R.id.tv_title, 4);
      viewIdMap.put(com.whox2.lguplus.R.id.feed_new_dot, 5);
      viewIdMap.put(com.whox2.lguplus.R.id.layout_toolbar, 6);
   }

   public MainFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
   }

   private MainFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (ImageView)bindings[5], (AppCompatImageButton)bindings[1], (ImageView)bindings[3], (Toolbar)bindings[6], (AppCompatTextView)bindings[4]);
      this.rootLayout.setTag(null);
      this.menuButton.setTag(null);
      this.notificationImage.setTag(null);
      this.rootLayout4 = (ConstraintLayout)bindings[0];
      this.rootLayout4.setTag(null);
      this.setRootTag(root);
      // Registers this binding as the click listener with id 1; handleClick does not look at the
      // id.
      this.clickListener = new ItemClickHelper(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      // A null view model makes the click do nothing.
      MainViewModel model = this.mainViewModel;
      boolean hasModel;
      if (model != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      if (hasModel) {
         model.notifyRefresh();
      }
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean badge = this.showBadge;
      int rootVisibility = 0;
      int menuVisibility;
      // Mask 6 also covers bit 4, so visibilities are applied on a full invalidate even when the
      // badge itself did not change.
      long badgeDirty = dirty & 6L;
      if (badgeDirty != 0L) {
         // A null badge unboxes to false, giving menuButton GONE (8) and rootLayout VISIBLE (0);
         // true gives menuButton VISIBLE and rootLayout GONE.
         boolean showing = ViewDataBinding.safeUnbox(badge);
         if (badgeDirty != 0L) {
            long flagged;
            long extra;
            if (showing) {
               flagged = dirty | 16L;
               extra = 64L;
            } else {
               flagged = dirty | 8L;
               extra = 32L;
            }

            dirty = flagged | extra;
         }

         if (showing) {
            menuVisibility = 0;
         } else {
            menuVisibility = 8;
         }

         if (showing) {
            rootVisibility = 8;
         }
      } else {
         menuVisibility = 0;
      }

      if ((dirty & 6L) != 0L) {
         this.rootLayout.setVisibility(rootVisibility);
         this.menuButton.setVisibility(menuVisibility);
      }

      // Bit 4 is set only by invalidateAll and by the starting -1, so the listener is attached on
      // a full rebind, not on badge or view model changes.
      if ((dirty & 4L) != 0L) {
         this.notificationImage.setOnClickListener(this.clickListener);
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled = true;
      // Id 51 sets the view model and 56 the badge; any other id returns false, and a value of the
      // wrong type throws ClassCastException.
      if (51 == variableId) {
         this.setViewModel((MainViewModel)value);
      } else {
         if (56 != variableId) {
            handled = false;
            return handled;
         }

         this.setShowBadge((Boolean)value);
      }

      return handled;
   }

   @Override
   public void setShowBadge(@Nullable Boolean showBadge) {
      this.showBadge = showBadge;
      synchronized (this) {
         // The dirty bit is set under the lock before the rebind request, so the scheduled
         // executeBindings picks up the change.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(56);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable MainViewModel viewModel) {
      this.mainViewModel = viewModel;
      synchronized (this) {
         // Bit 1 drives no view update in executeBindings; the new model matters only when
         // handleClick reads it.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(51);
      super.requestRebind();
   }
}
