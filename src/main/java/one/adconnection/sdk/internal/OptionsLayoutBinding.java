/*
 * Abstract data binding for an options screen. It holds an included header binding, three
 * ConstraintLayout rows, two LinearLayoutCompat detail groups, one RadioButton and two
 * AppCompatRadioButtons, two TextView labels, four AppCompatTextViews and an options container.
 * The constructor only stores each view in a public final field. There is no variable handling and
 * no binding logic here.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final BaseLayoutBinding headerBinding;

  @NonNull
  public final AppCompatRadioButton firstOptionRadio;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final ConstraintLayout clCallerFullScreen;

  @NonNull
  public final LinearLayoutCompat llCallerOemDetail;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final RadioButton defaultRadio;

  @NonNull
  public final ConstraintLayout clCallerOem;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ConstraintLayout clCallerPopup;

  @NonNull
  public final LinearLayoutCompat llCallerPopupDetail;

  @NonNull
  public final AppCompatRadioButton secondOptionRadio;

  @NonNull
  public final AppCompatTextView firstText;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order.
   * The three containers and two radio groups end up in fields named after layout ids, not after
   * these parameter names.
   */
  protected OptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstContainer, ConstraintLayout secondContainer, ConstraintLayout thirdContainer, BaseLayoutBinding headerBinding, LinearLayout optionsContainer,
      LinearLayoutCompat firstRadioGroup, LinearLayoutCompat secondRadioGroup, RadioButton defaultRadio,
      AppCompatRadioButton firstOptionRadio, AppCompatRadioButton secondOptionRadio, TextView primaryLabel, TextView secondaryLabel,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
      // The rows and detail groups the phone screen reads carry the names of their layout ids.
      this.clCallerFullScreen = firstContainer;
      this.clCallerOem = secondContainer;
      this.clCallerPopup = thirdContainer;
    this.headerBinding = headerBinding;
    this.optionsContainer = optionsContainer;
    // The first group goes to the OEM detail field and the second to the popup detail field.
    // Swapping the two arguments would silently swap what both fields refer to.
    this.llCallerOemDetail = firstRadioGroup;
    this.llCallerPopupDetail = secondRadioGroup;
    // defaultRadio is a plain RadioButton, while the two option radios are AppCompatRadioButtons,
    // so callers see the three with different types.
    this.defaultRadio = defaultRadio;
    this.firstOptionRadio = firstOptionRadio;
    this.secondOptionRadio = secondOptionRadio;
    // The two labels are plain TextViews, kept apart from the four AppCompatTextView fields
    // firstText to fourthText.
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
