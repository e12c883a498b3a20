package com.melvevex.whowho;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import one.adconnection.sdk.internal.AccessibilityPopupBinding;
import one.adconnection.sdk.internal.AgreeBinding;
import one.adconnection.sdk.internal.AiCapsBinding;
import one.adconnection.sdk.internal.AnotherDialogBinding;
import one.adconnection.sdk.internal.AppScanBinding;
import one.adconnection.sdk.internal.AppScanSearchBinding;
import one.adconnection.sdk.internal.AppScanSearchResultBinding;
import one.adconnection.sdk.internal.AppScanSearchResultDetailBinding;
import one.adconnection.sdk.internal.BankAccountBindingImpl;
import one.adconnection.sdk.internal.BankAccountResultBinding;
import one.adconnection.sdk.internal.BlockGuideDialogBinding;
import one.adconnection.sdk.internal.BlockHistoryBinding;
import one.adconnection.sdk.internal.BlockNumberBinding;
import one.adconnection.sdk.internal.BlockNumberManageBinding;
import one.adconnection.sdk.internal.BlockNumberSettingBinding;
import one.adconnection.sdk.internal.ButtonsBinding;
import one.adconnection.sdk.internal.BunkerProfileBinding;
import one.adconnection.sdk.internal.ChangedDialogBinding;
import one.adconnection.sdk.internal.CommonDialogBinding;
import one.adconnection.sdk.internal.CommonTypeDialogBinding;
import one.adconnection.sdk.internal.ContactProfileBinding;
import one.adconnection.sdk.internal.CouponAvailableBinding;
import one.adconnection.sdk.internal.CouponDetailBinding;
import one.adconnection.sdk.internal.CouponDetailBindingImpl;
import one.adconnection.sdk.internal.CouponEditBindingImpl;
import one.adconnection.sdk.internal.CouponExpireBinding;
import one.adconnection.sdk.internal.CouponFragmentBinding;
import one.adconnection.sdk.internal.CouponNotificationBinding;
import one.adconnection.sdk.internal.CouponSettingsBinding;
import one.adconnection.sdk.internal.CustomDialogBinding;
import one.adconnection.sdk.internal.DefaultDialerBinding;
import one.adconnection.sdk.internal.DefaultDialerTutorialBinding;
import one.adconnection.sdk.internal.DialerSettingBinding;
import one.adconnection.sdk.internal.DischargeDialogBinding;
import one.adconnection.sdk.internal.EmailInquiryBinding;
import one.adconnection.sdk.internal.EventWebviewBinding;
import one.adconnection.sdk.internal.FeedBinding;
import one.adconnection.sdk.internal.FullWebviewBinding;
import one.adconnection.sdk.internal.HomeBinding;
import one.adconnection.sdk.internal.HomeSearchBinding;
import one.adconnection.sdk.internal.HtmlDialogBinding;
import one.adconnection.sdk.internal.InterceptBlockDialogBinding;
import one.adconnection.sdk.internal.InterceptSettingBinding;
import one.adconnection.sdk.internal.IntroAnotherBinding;
import one.adconnection.sdk.internal.IntroBinding;
import one.adconnection.sdk.internal.IntroBunkerBinding;
import one.adconnection.sdk.internal.IntroSecomBinding;
import one.adconnection.sdk.internal.SettingsBinding;
import one.adconnection.sdk.internal.ToolbarRecyclerBinding;
import one.adconnection.sdk.internal.WebViewSheetBinding;

/**
 * Maps layout ids to their generated binding classes. Each id accepts exactly one tag of the form
 * "layout/<name>_0" and builds exactly one class. This part covers ids 51 to 100 and gives null
 * for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int LayoutId, Object tag) {
    // The id picks which tag must match and which binding class to build, so each case number, tag
    // string and class must stay paired exactly as written. Renumbering one case without moving
    // its tag and class to the same case would make that layout always throw. An id outside 51 to
    // 100 makes it return null.
    switch (LayoutId) {
      case 51:
        // The string literal is the receiver of equals, so a null tag never throws a
        // NullPointerException here. It just fails the match and reaches the
        // IllegalArgumentException below, whose message then reads "Received: null". The same
        // holds for every case in this switch.
        if ("layout/fragment_adfree_event_dialog_0".equals(tag)) {
          return new ButtonsBinding(bindingComponent, view);
        }
        // Throwing rather than falling through means a view whose tag names another layout, or the
        // same layout with a different suffix than "_0", is rejected outright. It is never bound
        // with the wrong class. The message carries the received tag so the mismatch can be
        // traced.
        throw new IllegalArgumentException("The tag for fragment_adfree_event_dialog is invalid. Received: " + tag);
      case 52:
        if ("layout/fragment_agree_0".equals(tag)) {
          return new AgreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agree is invalid. Received: " + tag);
      case 53:
        if ("layout/fragment_ai_caps_0".equals(tag)) {
          return new AiCapsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_caps is invalid. Received: " + tag);
      case 54:
        if ("layout/fragment_another_dialog_0".equals(tag)) {
          return new AnotherDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_another_dialog is invalid. Received: " + tag);
      // The binding class name does not follow the layout name here. The delete-dialog layout is
      // built as AccessibilityPopupBinding, so a search by layout name will not find this class.
      case 55:
        if ("layout/fragment_app_scan_delete_dialog_0".equals(tag)) {
          return new AccessibilityPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_scan_delete_dialog is invalid. Received: " + tag);
      case 56:
        if ("layout/fragment_app_scan_main_0".equals(tag)) {
          return new AppScanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_scan_main is invalid. Received: " + tag);
      case 57:
        if ("layout/fragment_app_scan_search_0".equals(tag)) {
          return new AppScanSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_scan_search is invalid. Received: " + tag);
      case 58:
        if ("layout/fragment_app_scan_search_result_0".equals(tag)) {
          return new AppScanSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_scan_search_result is invalid. Received: " + tag);
      case 59:
        if ("layout/fragment_app_scan_search_result_detail_0".equals(tag)) {
          return new AppScanSearchResultDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_scan_search_result_detail is invalid. Received: " + tag);
      // The bank account layout gets BankAccountBindingImpl, while its result layout in case 61
      // gets BankAccountResultBinding. Only some cases use an Impl class, so the suffix cannot be
      // inferred from the layout name.
      case 60:
        if ("layout/fragment_bank_account_0".equals(tag)) {
          return new BankAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
      case 61:
        if ("layout/fragment_bank_account_result_0".equals(tag)) {
          return new BankAccountResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account_result is invalid. Received: " + tag);
      case 62:
        if ("layout/fragment_block_guide_dialog_0".equals(tag)) {
          return new BlockGuideDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_guide_dialog is invalid. Received: " + tag);
      case 63:
        if ("layout/fragment_block_number_0".equals(tag)) {
          return new BlockNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_number is invalid. Received: " + tag);
      // The history layout maps to BlockHistoryBinding, which drops the word "number" from the
      // layout name. Use the tag string, not the class name, to find this case.
      case 64:
        if ("layout/fragment_block_number_history_0".equals(tag)) {
          return new BlockHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_number_history is invalid. Received: " + tag);
      case 65:
        if ("layout/fragment_block_number_manage_0".equals(tag)) {
          return new BlockNumberManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_number_manage is invalid. Received: " + tag);
      case 66:
        if ("layout/fragment_block_number_setting_0".equals(tag)) {
          return new BlockNumberSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_number_setting is invalid. Received: " + tag);
      case 67:
        if ("layout/fragment_bunker_profile_0".equals(tag)) {
          return new BunkerProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bunker_profile is invalid. Received: " + tag);
      // The cert layout is bound with WebViewSheetBinding, not a class named after the layout. A
      // change to either side must keep this pairing.
      case 68:
        if ("layout/fragment_cert_0".equals(tag)) {
          return new WebViewSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cert is invalid. Received: " + tag);
      case 69:
        if ("layout/fragment_changed_dialog_0".equals(tag)) {
          return new ChangedDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changed_dialog is invalid. Received: " + tag);
      case 70:
        if ("layout/fragment_common_dialog_0".equals(tag)) {
          return new CommonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
      case 71:
        if ("layout/fragment_common_type_dialog_0".equals(tag)) {
          return new CommonTypeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_type_dialog is invalid. Received: " + tag);
      // The contact layout is bound with ContactProfileBinding. Keep this pairing when editing
      // either side.
      case 72:
        if ("layout/fragment_contact_0".equals(tag)) {
          return new ContactProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      case 73:
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new CouponFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      case 74:
        if ("layout/fragment_coupon_available_0".equals(tag)) {
          return new CouponAvailableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_available is invalid. Received: " + tag);
      // Cases 75 and 78 build different classes with similar names. The detail layout gets
      // CouponDetailBindingImpl, while the fullscreen layout in case 78 gets CouponDetailBinding.
      // Swapping them hands each layout the other's binding.
      case 75:
        if ("layout/fragment_coupon_detail_0".equals(tag)) {
          return new CouponDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
      // The edit layout is built as CouponEditBindingImpl. As in case 75, the Impl suffix is part
      // of the class named here and is not implied by the layout name.
      case 76:
        if ("layout/fragment_coupon_edit_0".equals(tag)) {
          return new CouponEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_edit is invalid. Received: " + tag);
      case 77:
        if ("layout/fragment_coupon_expire_0".equals(tag)) {
          return new CouponExpireBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_expire is invalid. Received: " + tag);
      // The fullscreen coupon layout is bound with CouponDetailBinding, which differs from the
      // class used for fragment_coupon_detail in case 75.
      case 78:
        if ("layout/fragment_coupon_fullscreen_0".equals(tag)) {
          return new CouponDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_fullscreen is invalid. Received: " + tag);
      case 79:
        if ("layout/fragment_coupon_notification_0".equals(tag)) {
          return new CouponNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_notification is invalid. Received: " + tag);
      case 80:
        if ("layout/fragment_coupon_settings_0".equals(tag)) {
          return new CouponSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_settings is invalid. Received: " + tag);
      case 81:
        if ("layout/fragment_custom_dialog_0".equals(tag)) {
          return new CustomDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_dialog is invalid. Received: " + tag);
      case 82:
        if ("layout/fragment_default_dialer_0".equals(tag)) {
          return new DefaultDialerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_dialer is invalid. Received: " + tag);
      case 83:
        if ("layout/fragment_default_dialer_tutorial_0".equals(tag)) {
          return new DefaultDialerTutorialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_dialer_tutorial is invalid. Received: " + tag);
      case 84:
        if ("layout/fragment_dialer_setting_0".equals(tag)) {
          return new DialerSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialer_setting is invalid. Received: " + tag);
      // The disable-setting layout maps to SettingsBinding. The class name does not contain
      // "disable", so a lookup by class name alone lands here.
      case 85:
        if ("layout/fragment_disable_setting_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disable_setting is invalid. Received: " + tag);
      case 86:
        if ("layout/fragment_discharge_dialog_0".equals(tag)) {
          return new DischargeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discharge_dialog is invalid. Received: " + tag);
      case 87:
        if ("layout/fragment_email_0".equals(tag)) {
          return new EmailInquiryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
      case 88:
        if ("layout/fragment_event_webview_0".equals(tag)) {
          return new EventWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_webview is invalid. Received: " + tag);
      case 89:
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      case 90:
        if ("layout/fragment_full_webview_0".equals(tag)) {
          return new FullWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_webview is invalid. Received: " + tag);
      // The general layout is bound with ToolbarRecyclerBinding. The layout name and class name
      // share no words, so the tag string is the only link between them.
      case 91:
        if ("layout/fragment_general_0".equals(tag)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
      case 92:
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case 93:
        if ("layout/fragment_home_search_0".equals(tag)) {
          return new HomeSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
      case 94:
        if ("layout/fragment_html_dialog_0".equals(tag)) {
          return new HtmlDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_html_dialog is invalid. Received: " + tag);
      case 95:
        if ("layout/fragment_intercept_setting_0".equals(tag)) {
          return new InterceptSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intercept_setting is invalid. Received: " + tag);
      case 96:
        if ("layout/fragment_intercepter_block_dialog_0".equals(tag)) {
          return new InterceptBlockDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intercepter_block_dialog is invalid. Received: " + tag);
      case 97:
        if ("layout/fragment_intro_0".equals(tag)) {
          return new IntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      case 98:
        if ("layout/fragment_intro_another_0".equals(tag)) {
          return new IntroAnotherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_another is invalid. Received: " + tag);
      case 99:
        if ("layout/fragment_intro_bunker_0".equals(tag)) {
          return new IntroBunkerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_bunker is invalid. Received: " + tag);
      case 100:
        if ("layout/fragment_intro_secom_0".equals(tag)) {
          return new IntroSecomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_secom is invalid. Received: " + tag);
      // Returning null, not throwing, is the only result for an id outside 51 to 100. A caller
      // holding an id from another range gets null and must look elsewhere rather than treat this
      // as a tag error.
      default:
        return null;
    }
  }

}
