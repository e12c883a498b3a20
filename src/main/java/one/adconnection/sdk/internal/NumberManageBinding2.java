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
   public final AppCompatTextView hintText;
   public final AppCompatTextView helpText;
   public final ClearEditText searchEdit;
   public final ConstraintLayout headerLayout;
   public final AppCompatImageView closeButton;
   public final AppCompatTextView btnShareAll;
   public final AppCompatTextView btnShareDelete;
   public final RecyclerView numberList;
   public final View divider;
   public final ConstraintLayout editLayout;
   public final ConstraintLayout addLayout;
   protected Boolean hasNumbers;
   protected NumberMangeViewModel viewModel;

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
      ConstraintLayout addLayout,
      ConstraintLayout editLayout,
      RecyclerView numberList,
      AppCompatTextView countText,
      AppCompatTextView hintText,
      AppCompatTextView helpText,
      View divider
   ) {
      super(bindingComponent, root, localFieldCount);
      this.btnShareAll = titleText;
      this.btnShareDelete = subtitleText;
      this.searchEdit = searchEdit;
      this.headerLayout = headerLayout;
      this.closeButton = closeButton;
      this.emptyLayout = emptyLayout;
      this.addLayout = addLayout;
      this.editLayout = editLayout;
      this.numberList = numberList;
      this.countText = countText;
      this.hintText = hintText;
      this.helpText = helpText;
      this.divider = divider;
   }

   public abstract void setHasNumbers(Boolean hasNumbers);

   public abstract void setViewModel(NumberMangeViewModel viewModel);
}
