/*
 * Abstract data-binding holder for a dialog layout. It keeps final references to the dialog's
 * buttons, texts, list and root view, and leaves applying a CommonDialogModel to a subclass
 * through setCommonDialogModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.dialog.CommonDialogModel;

public abstract class CommonDialogFragmentBinding extends ViewDataBinding {
   public final AppCompatButton confirmButton;
   public final AppCompatImageButton closeButton;
   /**
    * Not assigned in this class, so it stays null until a subclass stores a model in it.
    */
   protected CommonDialogModel commonDialogModel;
   public final AppCompatButton secondaryButton;
   public final ConstraintLayout rootLayout;
   public final RecyclerView recyclerView;
   public final AppCompatTextView messageText;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subText;

   /**
    * The first three arguments go unchanged to ViewDataBinding, and each view reference is stored
    * once, since the fields are final.
    */
   protected CommonDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton confirmButton, AppCompatImageButton closeButton, AppCompatButton secondaryButton, ConstraintLayout rootLayout, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView subText) {
      super(bindingComponent, root, localFieldCount);
      this.confirmButton = confirmButton;
      this.closeButton = closeButton;
      this.secondaryButton = secondaryButton;
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.messageText = messageText;
      this.subText = subText;
   }

   public abstract void setCommonDialogModel(CommonDialogModel model);
}
