/*
 * Abstract data-binding base that holds final references to a screen's checkboxes, layouts,
 * images, texts, scroll view and confirm button, each assigned once by the constructor. It also
 * keeps protected variable fields. A concrete subclass passes the views in positional order and
 * implements the two abstract view-model setters. The variable fields are protected so that
 * subclass can keep whatever it binds.
 */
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

public abstract class AgreementBindingBase extends ViewDataBinding {
  /**
   * Header TextView, the first view argument after the three ViewDataBinding arguments.
   */
  public final TextView headerText;

  public final AppCompatCheckBox chkAllAgree;

  public final AppCompatCheckBox chkLocationTerm;

  public final AppCompatCheckBox chkPrivacyTerm;

  public final AppCompatCheckBox chkProvidePersonalTerm;

  public final AppCompatCheckBox chkPushTerm;

  /**
   * The only plain CheckBox here; every other checkbox field is an AppCompatCheckBox.
   */
  public final CheckBox allCheckBox;

  public final AppCompatCheckBox chkRequiredAllTerm;

  public final AppCompatCheckBox chkSmartSafeTerm;

  public final AppCompatCheckBox chkUnderAge;

  public final AppCompatCheckBox chkUsageTerm;

  public final ConstraintLayout clAllAgree;

  public final ConstraintLayout layoutPrivacy;

  /**
   * Receives the constructor's layoutMarketing argument, not a parameter of the same name.
   */
  public final ConstraintLayout clCertChkTermArea;

  public final ConstraintLayout layoutSms;

  public final ConstraintLayout layoutPush;

  public final ConstraintLayout layoutEmail;

  public final ConstraintLayout layoutCall;

  public final ConstraintLayout layoutNight;

  public final ConstraintLayout layoutAd;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutItemOne;

  /**
   * Assigned from the layoutItemTwo constructor argument.
   */
  public final ConstraintLayout clRequiredAllChkTermArea;

  public final ConstraintLayout layoutItemThree;

  public final ConstraintLayout layoutItemFour;

  public final ConstraintLayout layoutItemFive;

  /**
   * Assigned from the confirmButton parameter.
   */
  public final AppCompatButton confirm;

  /**
   * The seven ImageView fields take iconOne through iconSeven in order: iconOne here, then
   * iconTwo, iconThree, iconFour, iconFive, iconSix and iconSeven for the following image fields.
   */
  public final ImageView imageView12;

  public final ImageView imageView13;

  public final ImageView imageView5;

  public final ImageView ivLocationTermArrow;

  public final ImageView iconFive;

  public final ImageView ivPushTermArrow;

  public final ImageView ivVisibleCallTermArrow;

  public final TextView locationTermTitle;

  /**
   * Assigned from the layoutExtra parameter, while the separate layoutPrivacy field takes
   * layoutPrivacy.
   */
  public final ConstraintLayout privacyLayout;

  public final AppCompatCheckBox extraCheckBox;

  public final ConstraintLayout layoutExtraDetail;

  public final TextView privacyTermTitle;

  public final TextView providePersonalTermTitle;

  public final TextView pushTermTitle;

  public final TextView labelFive;

  public final TextView labelSix;

  /**
   * The only ScrollView, passed between labelSix and layoutFooter.
   */
  public final ScrollView contentScroll;

  public final ConstraintLayout layoutFooter;

  public final TextView smartSafePayTermTitle;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView usageTermTitle;

  /**
   * These variable fields are never assigned in this class, so they stay null unless a subclass
   * sets them, for example from the abstract setters below.
   */
  protected MainViewModel mMainViewModel;

  protected TermsViewModel mTermsViewModel;

  protected String mTitle;

  /**
   * Boxed Boolean, so besides true and false it can hold null, its value before any assignment.
   */
  protected Boolean mIsChecked;

  /**
   * Views arrive by position, and many neighbouring parameters share a type (runs of
   * ConstraintLayout, AppCompatCheckBox, ImageView and TextView). A caller that swaps two of them
   * still compiles but wires the wrong view to a field.
   */
  protected AgreementBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, AppCompatCheckBox chkAllAgree,
      AppCompatCheckBox chkLocationTerm, AppCompatCheckBox chkPrivacyTerm,
      AppCompatCheckBox chkProvidePersonalTerm, AppCompatCheckBox chkPushTerm, CheckBox allCheckBox,
      AppCompatCheckBox chkRequiredAllTerm, AppCompatCheckBox chkSmartSafeTerm,
      AppCompatCheckBox chkUnderAge, AppCompatCheckBox chkUsageTerm,
      ConstraintLayout clAllAgree, ConstraintLayout layoutPrivacy,
      ConstraintLayout layoutMarketing, ConstraintLayout layoutSms, ConstraintLayout layoutPush,
      ConstraintLayout layoutEmail, ConstraintLayout layoutCall, ConstraintLayout layoutNight,
      ConstraintLayout layoutAd, ConstraintLayout layoutTop, ConstraintLayout layoutItemOne,
      ConstraintLayout layoutItemTwo, ConstraintLayout layoutItemThree,
      ConstraintLayout layoutItemFour, ConstraintLayout layoutItemFive,
      AppCompatButton confirmButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
      TextView locationTermTitle, ConstraintLayout layoutExtra, AppCompatCheckBox extraCheckBox,
      ConstraintLayout layoutExtraDetail, TextView privacyTermTitle, TextView providePersonalTermTitle,
      TextView pushTermTitle, TextView labelFive, TextView labelSix, ScrollView contentScroll,
      ConstraintLayout layoutFooter, TextView smartSafePayTermTitle, TextView labelEight, TextView labelNine,
      TextView usageTermTitle) {
    // Hands the binding component, root view and local observable field count to ViewDataBinding;
    // the views are stored only after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.chkAllAgree = chkAllAgree;
    this.chkLocationTerm = chkLocationTerm;
    this.chkPrivacyTerm = chkPrivacyTerm;
    this.chkProvidePersonalTerm = chkProvidePersonalTerm;
    this.chkPushTerm = chkPushTerm;
    this.allCheckBox = allCheckBox;
    this.chkRequiredAllTerm = chkRequiredAllTerm;
    this.chkSmartSafeTerm = chkSmartSafeTerm;
    this.chkUnderAge = chkUnderAge;
    this.chkUsageTerm = chkUsageTerm;
    this.clAllAgree = clAllAgree;
    this.layoutPrivacy = layoutPrivacy;
    this.clCertChkTermArea = layoutMarketing;
    this.layoutSms = layoutSms;
    this.layoutPush = layoutPush;
    this.layoutEmail = layoutEmail;
    this.layoutCall = layoutCall;
    this.layoutNight = layoutNight;
    this.layoutAd = layoutAd;
    this.layoutTop = layoutTop;
    this.layoutItemOne = layoutItemOne;
    this.clRequiredAllChkTermArea = layoutItemTwo;
    this.layoutItemThree = layoutItemThree;
    this.layoutItemFour = layoutItemFour;
    this.layoutItemFive = layoutItemFive;
    this.confirm = confirmButton;
    this.imageView12 = iconOne;
    this.imageView13 = iconTwo;
    this.imageView5 = iconThree;
    this.ivLocationTermArrow = iconFour;
    this.iconFive = iconFive;
    this.ivPushTermArrow = iconSix;
    this.ivVisibleCallTermArrow = iconSeven;
    this.locationTermTitle = locationTermTitle;
    this.privacyLayout = layoutExtra;
    this.extraCheckBox = extraCheckBox;
    this.layoutExtraDetail = layoutExtraDetail;
    this.privacyTermTitle = privacyTermTitle;
    this.providePersonalTermTitle = providePersonalTermTitle;
    this.pushTermTitle = pushTermTitle;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.contentScroll = contentScroll;
    this.layoutFooter = layoutFooter;
    this.smartSafePayTermTitle = smartSafePayTermTitle;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.usageTermTitle = usageTermTitle;
  }

  /**
   * Both setters are abstract, so the subclass decides whether they store into mTermsViewModel and
   * mMainViewModel or trigger a rebind.
   */
  public abstract void setTermsViewModel(TermsViewModel termsViewModel);

  public abstract void setMainViewModel(MainViewModel mainViewModel);
}
