/*
 * Abstract data-binding holder for a memo editing layout. It keeps final references to the title,
 * edit field, counter, description and the save, cancel and delete texts, and subclasses implement
 * the setters for a maximum length and a MemoViewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

public abstract class MemoFragmentBinding extends ViewDataBinding {
   /**
    * Neither maxLength nor memoViewModel is assigned in this class, so both stay null until a
    * subclass sets them.
    */
   protected Integer maxLength;
   public final AppCompatTextView titleText;
   public final AppCompatTextView saveText;
   public final AppCompatTextView counterText;
   public final AppCompatTextView descriptionText;
   public final ConstraintLayout rootLayout;
   public final AppCompatEditText memoEditText;
   protected MemoViewModel memoViewModel;
   public final AppCompatTextView deleteText;
   public final AppCompatTextView cancelText;

   /**
    * The first three arguments go unchanged to ViewDataBinding, and each view reference is stored
    * once in its final field.
    */
   protected MemoFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatEditText memoEditText, ConstraintLayout rootLayout, AppCompatTextView counterText, AppCompatTextView descriptionText, AppCompatTextView saveText, AppCompatTextView cancelText, AppCompatTextView deleteText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.memoEditText = memoEditText;
      this.rootLayout = rootLayout;
      this.counterText = counterText;
      this.descriptionText = descriptionText;
      this.saveText = saveText;
      this.cancelText = cancelText;
      this.deleteText = deleteText;
   }

   public abstract void setMaxLength(Integer maxLength);

   public abstract void setMemoViewModel(MemoViewModel model);
}
