/*
 * Abstract data binding base for a number management screen. It holds the layout's views as public
 * final fields, plus two bound variables, a has-numbers flag and a view model, whose setters a
 * subclass implements. The constructor only stores what it is given.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.common.ClearEditText;
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;

public abstract class NumberManageBinding2 extends ViewDataBinding {
   public final AppCompatTextView countText;
   public final ConstraintLayout emptyLayout;
   public final AppCompatTextView tvShareEdit;
   public final AppCompatTextView tvShareEditCancel;
   public final ClearEditText searchEdit;
   public final ConstraintLayout headerLayout;
   public final AppCompatImageView closeButton;
   public final AppCompatTextView btnShareAll;
   public final AppCompatTextView btnShareDelete;
   public final RecyclerView numberList;
   public final View divider;
   public final ConstraintLayout editLayout;
   public final ConstraintLayout layoutEmpty;
   /**
    * Bound variables; this class only declares the setters, so a subclass decides how a new value
    * triggers a rebind.
    */
   protected Boolean hasNumbers;
   protected NumberMangeViewModel viewModel;

   /**
    * Argument order matters: the view passed as titleText is stored in btnShareAll and
    * subtitleText in btnShareDelete, and the other views are matched by position, not by type,
    * since several share the same class.
    */
   protected NumberManageBinding2(
      Object bindingComponent,
      View root,
      int localFieldCount,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      ClearEditText searchEdit,
      ConstraintLayout headerLayout,
      AppCompatImageView closeButton,
      ConstraintLayout emptyLayout,
      ConstraintLayout layoutEmpty,
      ConstraintLayout editLayout,
      RecyclerView numberList,
      AppCompatTextView countText,
      AppCompatTextView tvShareEdit,
      AppCompatTextView tvShareEditCancel,
      View divider
   ) {
      // localFieldCount is the number of observable fields the subclass will track.
      super(bindingComponent, root, localFieldCount);
      this.btnShareAll = titleText;
      this.btnShareDelete = subtitleText;
      this.searchEdit = searchEdit;
      this.headerLayout = headerLayout;
      this.closeButton = closeButton;
      this.emptyLayout = emptyLayout;
      this.layoutEmpty = layoutEmpty;
      this.editLayout = editLayout;
      this.numberList = numberList;
      this.countText = countText;
      // Named after what the share screen calls them: the edit text shows while the list has
      // items and edit mode is off, the cancel text while edit mode is on.
      this.tvShareEdit = tvShareEdit;
      this.tvShareEditCancel = tvShareEditCancel;
      this.divider = divider;
   }

   public abstract void setHasNumbers(Boolean hasNumbers);

   public abstract void setViewModel(NumberMangeViewModel viewModel);
}
