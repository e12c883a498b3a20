/*
 * Abstract data binding that only holds a text input, a check box and their container layout,
 * storing each as passed after ViewDataBinding is set up; it declares no binding variables.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SafeInputBinding extends ViewDataBinding {
   public final AppCompatCheckBox checkBox;
   public final ConstraintLayout clInput;
   public final AppCompatEditText inputField;

   protected SafeInputBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText inputField, AppCompatCheckBox checkBox, ConstraintLayout clInput) {
      super(bindingComponent, root, localFieldCount);
      this.inputField = inputField;
      this.checkBox = checkBox;
      this.clInput = clInput;
   }
}
