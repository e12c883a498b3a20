/*
 * Abstract data binding base for a popup layout with a button, a nested included binding, a
 * divider, a list and a message text; the constructor stores each one as given.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupBinding extends ViewDataBinding {
   public final AppCompatButton button;
   /**
    * The binding of an included layout, not a view.
    */
   public final BaseLayoutBinding includedBinding;
   public final View divider;
   public final RecyclerView recyclerView;
   public final AppCompatTextView messageText;

   protected PopupBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, BaseLayoutBinding includedBinding, View divider, RecyclerView recyclerView, AppCompatTextView messageText) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.includedBinding = includedBinding;
      this.divider = divider;
      this.recyclerView = recyclerView;
      this.messageText = messageText;
   }
}
