package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.account.term.TermsViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;

/**
 * Base for the agreement screen binding. Every view is a public final field set once in the
 * constructor, so references never change after construction.
 */
public abstract class AgreementBindingBase extends ViewDataBinding {
  public final TextView headerText;

  public final AppCompatCheckBox termsAgreeCheckBox;

  public final AppCompatCheckBox privacyCheckBox;

  public final AppCompatCheckBox marketingCheckBox;

  public final AppCompatCheckBox smsCheckBox;

  public final AppCompatCheckBox pushCheckBox;

  /**
   * This one is a plain CheckBox, unlike the other check boxes, which are AppCompatCheckBox.
   */
  public final CheckBox allCheckBox;

  public final AppCompatCheckBox emailCheckBox;

  public final AppCompatCheckBox callCheckBox;

  public final AppCompatCheckBox nightCheckBox;

  public final AppCompatCheckBox adCheckBox;

  public final ConstraintLayout layoutTerms;

  public final ConstraintLayout layoutPrivacy;

  public final ConstraintLayout layoutMarketing;

  public final ConstraintLayout layoutSms;

  public final ConstraintLayout layoutPush;

  public final ConstraintLayout layoutEmail;

  public final ConstraintLayout layoutCall;

  public final ConstraintLayout layoutNight;

  public final ConstraintLayout layoutAd;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutItemOne;

  public final ConstraintLayout layoutItemTwo;

  public final ConstraintLayout layoutItemThree;

  public final ConstraintLayout layoutItemFour;

  public final ConstraintLayout layoutItemFive;

  public final AppCompatButton confirmButton;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final TextView labelOne;

  public final ConstraintLayout layoutExtra;

  public final AppCompatCheckBox extraCheckBox;

  public final ConstraintLayout layoutExtraDetail;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final ScrollView contentScroll;

  public final ConstraintLayout layoutFooter;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView labelTen;

  /**
   * Binding variables for subclasses to hold. They stay null until something assigns them.
   */
  protected MainViewModel mMainViewModel;

  protected TermsViewModel mTermsViewModel;

  protected String mTitle;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean mIsChecked;

  /**
   * Arguments must follow the field order exactly. Two views of the same type passed in swapped
   * positions would compile and then bind to the wrong widgets.
   */
  protected AgreementBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, AppCompatCheckBox termsAgreeCheckBox,
      AppCompatCheckBox privacyCheckBox, AppCompatCheckBox marketingCheckBox,
      AppCompatCheckBox smsCheckBox, AppCompatCheckBox pushCheckBox, CheckBox allCheckBox,
      AppCompatCheckBox emailCheckBox, AppCompatCheckBox callCheckBox,
      AppCompatCheckBox nightCheckBox, AppCompatCheckBox adCheckBox,
      ConstraintLayout layoutTerms, ConstraintLayout layoutPrivacy,
      ConstraintLayout layoutMarketing, ConstraintLayout layoutSms, ConstraintLayout layoutPush,
      ConstraintLayout layoutEmail, ConstraintLayout layoutCall, ConstraintLayout layoutNight,
      ConstraintLayout layoutAd, ConstraintLayout layoutTop, ConstraintLayout layoutItemOne,
      ConstraintLayout layoutItemTwo, ConstraintLayout layoutItemThree,
      ConstraintLayout layoutItemFour, ConstraintLayout layoutItemFive,
      AppCompatButton confirmButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
      TextView labelOne, ConstraintLayout layoutExtra, AppCompatCheckBox extraCheckBox,
      ConstraintLayout layoutExtraDetail, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, ScrollView contentScroll,
      ConstraintLayout layoutFooter, TextView labelSeven, TextView labelEight, TextView labelNine,
      TextView labelTen) {
    // _localFieldCount is the number of observable local fields that ViewDataBinding tracks for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.termsAgreeCheckBox = termsAgreeCheckBox;
    this.privacyCheckBox = privacyCheckBox;
    this.marketingCheckBox = marketingCheckBox;
    this.smsCheckBox = smsCheckBox;
    this.pushCheckBox = pushCheckBox;
    this.allCheckBox = allCheckBox;
    this.emailCheckBox = emailCheckBox;
    this.callCheckBox = callCheckBox;
    this.nightCheckBox = nightCheckBox;
    this.adCheckBox = adCheckBox;
    this.layoutTerms = layoutTerms;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutMarketing = layoutMarketing;
    this.layoutSms = layoutSms;
    this.layoutPush = layoutPush;
    this.layoutEmail = layoutEmail;
    this.layoutCall = layoutCall;
    this.layoutNight = layoutNight;
    this.layoutAd = layoutAd;
    this.layoutTop = layoutTop;
    this.layoutItemOne = layoutItemOne;
    this.layoutItemTwo = layoutItemTwo;
    this.layoutItemThree = layoutItemThree;
    this.layoutItemFour = layoutItemFour;
    this.layoutItemFive = layoutItemFive;
    this.confirmButton = confirmButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.labelOne = labelOne;
    this.layoutExtra = layoutExtra;
    this.extraCheckBox = extraCheckBox;
    this.layoutExtraDetail = layoutExtraDetail;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.contentScroll = contentScroll;
    this.layoutFooter = layoutFooter;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
  }

  /**
   * Subclasses decide how the view model is stored and when a rebind is requested.
   */
  public abstract void setTermsViewModel(TermsViewModel termsViewModel);

  /**
   * Subclasses decide how the view model is stored and when a rebind is requested.
   */
  public abstract void setMainViewModel(MainViewModel mainViewModel);
}
