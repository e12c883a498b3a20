/*
 * Abstract data binding holding five text labels and an OK button, plus a title string that a
 * subclass stores through setTitle.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitledTextBinding extends ViewDataBinding {
   public final AppCompatButton btnOk;
   public final AppCompatTextView fifthLabel;
   public final AppCompatTextView firstLabel;
   public final AppCompatTextView fourthLabel;
   public final AppCompatTextView secondLabel;
   protected String title;
   public final AppCompatTextView thirdLabel;

   /**
    * Stores the six views as passed after ViewDataBinding takes the component, root and field
    * count; the button is the last parameter but assigned first.
    */
   protected TitledTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel, AppCompatButton btnOk) {
      super(bindingComponent, root, localFieldCount);
      this.btnOk = btnOk;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
   }

   public abstract void setTitle(String title);
}
