/*
 * Abstract data binding that only holds references to a form layout's views: a submit button, one
 * text input, two icons, three panels, twelve text labels and an action bar. It declares no
 * binding variables or setters, so a subclass decides what, if anything, is bound into these
 * views.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
   /**
    * Field order differs from constructor parameter order, so match a parameter to its field by
    * name, not by position.
    */
   public final LinearLayoutCompat actionBar;
   public final AppCompatTextView countText;
   public final AppCompatImageView closeIcon;
   public final AppCompatTextView detailText;
   public final AppCompatTextView errorText;
   public final AppCompatTextView footerText;
   public final AppCompatTextView helperText;
   public final AppCompatTextView hintText;
   /**
    * The only editable view among the fields; text entry on this form comes through it.
    */
   public final AppCompatEditText inputField;
   public final AppCompatTextView infoText;
   /**
    * Three container panels; which views each one holds is set by the layout, not by this class.
    */
   public final ConstraintLayout panelBottom;
   public final ConstraintLayout panelMiddle;
   public final ConstraintLayout panelTop;
   public final AppCompatTextView noteText;
   public final AppCompatImageView searchIcon;
   public final AppCompatTextView statusText;
   public final AppCompatButton submitButton;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView timeText;
   public final AppCompatTextView titleText;

   /**
    * Hands the component, root and observed-field count to ViewDataBinding, then stores all twenty
    * views as passed; none is null-checked here.
    */
   protected FormLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton submitButton, AppCompatEditText inputField, AppCompatImageView closeIcon, AppCompatImageView searchIcon, ConstraintLayout panelTop, ConstraintLayout panelMiddle, ConstraintLayout panelBottom, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView noteText, AppCompatTextView helperText, AppCompatTextView footerText, AppCompatTextView infoText, AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView countText, AppCompatTextView timeText, AppCompatTextView statusText, LinearLayoutCompat actionBar) {
      super(bindingComponent, root, localFieldCount);
      this.submitButton = submitButton;
      this.inputField = inputField;
      this.closeIcon = closeIcon;
      this.searchIcon = searchIcon;
      this.panelTop = panelTop;
      this.panelMiddle = panelMiddle;
      this.panelBottom = panelBottom;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
      this.noteText = noteText;
      this.helperText = helperText;
      this.footerText = footerText;
      this.infoText = infoText;
      this.hintText = hintText;
      this.errorText = errorText;
      this.countText = countText;
      this.timeText = timeText;
      this.statusText = statusText;
      this.actionBar = actionBar;
   }
}
