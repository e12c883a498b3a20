/*
 * Abstract data binding for a dialog layout made of two button, layout and text rows, a radio
 * group and an edit text. It holds final references to these views, which a concrete subclass
 * passes in through the constructor. The static inflate overloads inflate the dialog layout
 * through data binding and return the resulting binding under this type.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRadioListBinding extends ViewDataBinding {
   public final AppCompatButton firstButton;
   public final ConstraintLayout firstLayout;
   public final AppCompatTextView firstTextView;
   public final AppCompatEditText editText;
   public final RadioGroup radioGroup;
   public final AppCompatButton secondButton;
   public final ConstraintLayout secondLayout;
   public final AppCompatTextView secondTextView;

   /**
    * The parameter order is not the field order: buttons, radio group and edit text come first,
    * then the layouts, then the text views. Subclasses must pass views in this parameter order.
    */
   protected DialogRadioListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, RadioGroup radioGroup, AppCompatEditText editText, ConstraintLayout firstLayout, ConstraintLayout secondLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
      super(bindingComponent, root, localFieldCount);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.radioGroup = radioGroup;
      this.editText = editText;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
   }

   public static DialogRadioListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses the default binding component set globally through DataBindingUtil.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   public static DialogRadioListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The cast holds only if the binding created for this layout id extends this class. When
      // attachToParent is true, the inflated root is added to parent.
      return (DialogRadioListBinding)ViewDataBinding.inflateInternal(inflater, com.whox2.lguplus.R.layout.dialog_radio_list, parent, attachToParent, component);
   }
}
