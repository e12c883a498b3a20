package com.melvevex.whowho;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import one.adconnection.sdk.internal.IntroWhowhoBinding;
import one.adconnection.sdk.internal.KeyPadContactMatchBinding;
import one.adconnection.sdk.internal.KitkatNoticeBinding;
import one.adconnection.sdk.internal.LineDetailBinding;
import one.adconnection.sdk.internal.MainFragmentBinding;
import one.adconnection.sdk.internal.MemoEditBinding;
import one.adconnection.sdk.internal.MemoSummaryBinding;
import one.adconnection.sdk.internal.MilitaryBinding;
import one.adconnection.sdk.internal.MoreDetailBinding;
import one.adconnection.sdk.internal.MoveWalletBinding;
import one.adconnection.sdk.internal.NftSellFragmentBinding;
import one.adconnection.sdk.internal.MainFragmentBinding3;
import one.adconnection.sdk.internal.TutorialDialogBinding;
import one.adconnection.sdk.internal.OpenLicenseBinding;
import one.adconnection.sdk.internal.OutgoingDangerDialogBinding;
import one.adconnection.sdk.internal.OutgoingCallBinding;
import one.adconnection.sdk.internal.OutgoingSafeDialogBinding;
import one.adconnection.sdk.internal.OutgoingSettingBinding;
import one.adconnection.sdk.internal.MainDialogBinding;
import one.adconnection.sdk.internal.PermissionBinding;
import one.adconnection.sdk.internal.PermissionDialogBinding;
import one.adconnection.sdk.internal.PermissionTutorialBinding;
import one.adconnection.sdk.internal.PhishingBinding;
import one.adconnection.sdk.internal.PhishingDetailBinding;
import one.adconnection.sdk.internal.CallerSettingsBinding;
import one.adconnection.sdk.internal.PointListBinding2;
import one.adconnection.sdk.internal.PointTermsBinding;
import one.adconnection.sdk.internal.PrimaryTutorialBinding;
import one.adconnection.sdk.internal.ProfileBinding;
import one.adconnection.sdk.internal.ProfileSettingBinding;
import one.adconnection.sdk.internal.ProtectInfoBinding;
import one.adconnection.sdk.internal.ContactListBinding;
import one.adconnection.sdk.internal.ProtectMainBinding;
import one.adconnection.sdk.internal.ProtectPeopleBinding;
import one.adconnection.sdk.internal.ProtectPeopleModifyBinding;
import one.adconnection.sdk.internal.ProtectServiceAgreeBinding;
import one.adconnection.sdk.internal.ProtectServiceTermBinding;
import one.adconnection.sdk.internal.QnaBinding;
import one.adconnection.sdk.internal.QnaTermsBinding;
import one.adconnection.sdk.internal.QuestionListBinding;
import one.adconnection.sdk.internal.RealtimeSpamBinding;
import one.adconnection.sdk.internal.RecentFragmentBinding;
import one.adconnection.sdk.internal.RecentMainBinding;
import one.adconnection.sdk.internal.RecommendCodeDialogBinding;
import one.adconnection.sdk.internal.MainTabBinding;
import one.adconnection.sdk.internal.RejectMessagesBinding;
import one.adconnection.sdk.internal.ReportNumberBinding;
import one.adconnection.sdk.internal.ReportShareBinding;
import one.adconnection.sdk.internal.ReportSpamBinding;
import one.adconnection.sdk.internal.RouterBinding;

/**
 * Maps an internal layout index to its generated binding class. The index and the expected
 * root-view tag must agree; a mismatch is treated as a programming error, not as a missing layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for internal layout indices 101..150 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only indices 101 to 150 are handled here. Any other value falls through to the final null
    // return, so callers must treat null as "not a layout this method knows" rather than as a
    // failed check.
    switch(layoutId) {
      case 101:
      // The "_0" suffix is part of the tag the layout's root view carries. Comparing the literal
      // first with equals also makes a null tag fail the check instead of throwing a
      // NullPointerException, so a null tag reaches the throw below.
      if ("layout/fragment_intro_whowho_0".equals(tag)) {
        return new IntroWhowhoBinding(component, view);
      }
      // Each case returns or throws, so no case falls through into the next one. Removing a return
      // here would hand the view to the following layout's check and report the wrong layout name.
      throw new IllegalArgumentException("The tag for fragment_intro_whowho is invalid. Received: " + tag);
      case 102:
      if ("layout/fragment_key_pad_0".equals(tag)) {
        return new KeyPadContactMatchBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_key_pad is invalid. Received: " + tag);
      case 103:
      if ("layout/fragment_kitkat_notice_0".equals(tag)) {
        return new KitkatNoticeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_kitkat_notice is invalid. Received: " + tag);
      case 104:
      if ("layout/fragment_line_detail_0".equals(tag)) {
        return new LineDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_line_detail is invalid. Received: " + tag);
      case 105:
      if ("layout/fragment_main_0".equals(tag)) {
        return new MainFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      case 106:
      if ("layout/fragment_memo_detail_0".equals(tag)) {
        return new MemoEditBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_memo_detail is invalid. Received: " + tag);
      case 107:
      if ("layout/fragment_memo_summary_0".equals(tag)) {
        return new MemoSummaryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_memo_summary is invalid. Received: " + tag);
      case 108:
      if ("layout/fragment_military_0".equals(tag)) {
        return new MilitaryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_military is invalid. Received: " + tag);
      case 109:
      if ("layout/fragment_more_detail_0".equals(tag)) {
        return new MoreDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_more_detail is invalid. Received: " + tag);
      case 110:
      // The binding class names do not always follow the layout names. This layout builds
      // MainFragmentBinding3, and case 105 builds MainFragmentBinding. When renaming either class,
      // update the constructor here so each index still builds the class generated for its own
      // layout.
      if ("layout/fragment_move_wallet_0".equals(tag)) {
        return new MoveWalletBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_move_wallet is invalid. Received: " + tag);
      // The doubt dialog layout builds OutgoingCallBinding, not a class named after the dialog.
      // The danger and safe dialogs at 115 and 117 follow their layout names, so this entry cannot
      // be found by pattern-matching on the name.
      case 111:
      if ("layout/fragment_nft_sell_0".equals(tag)) {
        return new NftSellFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_nft_sell is invalid. Received: " + tag);
      case 112:
      if ("layout/fragment_notify_permission_0".equals(tag)) {
        return new MainFragmentBinding3(component, view);
      }
      // fragment_phone builds CallerSettingsBinding. Keep the tag string and the class in step if
      // either layout is renamed, because the tag is checked at runtime but the class choice is
      // not.
      throw new IllegalArgumentException("The tag for fragment_notify_permission is invalid. Received: " + tag);
      // The "2" suffix on PointListBinding2 separates it from any other point list binding class.
      // Using the class without the suffix here would compile only if that class has a matching
      // constructor, and it would bind the wrong fields.
      case 113:
      if ("layout/fragment_oem_tutorial_0".equals(tag)) {
        return new TutorialDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_oem_tutorial is invalid. Received: " + tag);
      case 114:
      // fragment_protect_invite builds ContactListBinding. Nearby protect_* entries use
      // Protect-prefixed classes, so this one is the outlier to watch when reordering or
      // regenerating.
      if ("layout/fragment_open_license_0".equals(tag)) {
        return new OpenLicenseBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_open_license is invalid. Received: " + tag);
      case 115:
      if ("layout/fragment_outgoing_danger_dialog_0".equals(tag)) {
        return new OutgoingDangerDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_outgoing_danger_dialog is invalid. Received: " + tag);
      case 116:
      if ("layout/fragment_outgoing_doubt_dialog_0".equals(tag)) {
        return new OutgoingCallBinding(component, view);
      }
      // fragment_register builds MainTabBinding, not a Register-named class.
      throw new IllegalArgumentException("The tag for fragment_outgoing_doubt_dialog is invalid. Received: " + tag);
      case 117:
      if ("layout/fragment_outgoing_safe_dialog_0".equals(tag)) {
        return new OutgoingSafeDialogBinding(component, view);
      }
      // Index 150 is the upper end of this method's range. Adding a layout here means adding a new
      // case with both a tag check and a throw, following the same pattern, so an unknown tag
      // never reaches the null return.
      throw new IllegalArgumentException("The tag for fragment_outgoing_safe_dialog is invalid. Received: " + tag);
      case 118:
      if ("layout/fragment_outgoing_setting_0".equals(tag)) {
        return new OutgoingSettingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_outgoing_setting is invalid. Received: " + tag);
      case 119:
      if ("layout/fragment_overlay_permission_0".equals(tag)) {
        return new MainDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_overlay_permission is invalid. Received: " + tag);
      case 120:
      if ("layout/fragment_permission_0".equals(tag)) {
        return new PermissionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      case 121:
      if ("layout/fragment_permission_dialog_0".equals(tag)) {
        return new PermissionDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
      case 122:
      if ("layout/fragment_permission_tutorial_0".equals(tag)) {
        return new PermissionTutorialBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_permission_tutorial is invalid. Received: " + tag);
      case 123:
      if ("layout/fragment_phishing_0".equals(tag)) {
        return new PhishingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_phishing is invalid. Received: " + tag);
      case 124:
      if ("layout/fragment_phishing_detail_0".equals(tag)) {
        return new PhishingDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_phishing_detail is invalid. Received: " + tag);
      case 125:
      if ("layout/fragment_phone_0".equals(tag)) {
        return new CallerSettingsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      case 126:
      if ("layout/fragment_point_list_0".equals(tag)) {
        return new PointListBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_point_list is invalid. Received: " + tag);
      case 127:
      if ("layout/fragment_point_terms_0".equals(tag)) {
        return new PointTermsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_point_terms is invalid. Received: " + tag);
      case 128:
      if ("layout/fragment_primary_tutorial_0".equals(tag)) {
        return new PrimaryTutorialBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_primary_tutorial is invalid. Received: " + tag);
      case 129:
      if ("layout/fragment_profile_0".equals(tag)) {
        return new ProfileBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      case 130:
      if ("layout/fragment_profile_edit_0".equals(tag)) {
        return new ProfileSettingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      case 131:
      if ("layout/fragment_protect_info_0".equals(tag)) {
        return new ProtectInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_info is invalid. Received: " + tag);
      case 132:
      if ("layout/fragment_protect_invite_0".equals(tag)) {
        return new ContactListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_invite is invalid. Received: " + tag);
      case 133:
      if ("layout/fragment_protect_main_0".equals(tag)) {
        return new ProtectMainBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_main is invalid. Received: " + tag);
      case 134:
      if ("layout/fragment_protect_people_0".equals(tag)) {
        return new ProtectPeopleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_people is invalid. Received: " + tag);
      case 135:
      if ("layout/fragment_protect_people_modify_0".equals(tag)) {
        return new ProtectPeopleModifyBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_people_modify is invalid. Received: " + tag);
      case 136:
      if ("layout/fragment_protect_service_agree_0".equals(tag)) {
        return new ProtectServiceAgreeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_service_agree is invalid. Received: " + tag);
      case 137:
      if ("layout/fragment_protect_service_term_0".equals(tag)) {
        return new ProtectServiceTermBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_service_term is invalid. Received: " + tag);
      case 138:
      if ("layout/fragment_qna_0".equals(tag)) {
        return new QnaBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_qna is invalid. Received: " + tag);
      case 139:
      if ("layout/fragment_qna_terms_0".equals(tag)) {
        return new QnaTermsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_qna_terms is invalid. Received: " + tag);
      case 140:
      if ("layout/fragment_question_list_0".equals(tag)) {
        return new QuestionListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
      case 141:
      if ("layout/fragment_realtime_spam_0".equals(tag)) {
        return new RealtimeSpamBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_realtime_spam is invalid. Received: " + tag);
      case 142:
      if ("layout/fragment_recent_0".equals(tag)) {
        return new RecentFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
      case 143:
      if ("layout/fragment_recent_main_0".equals(tag)) {
        return new RecentMainBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recent_main is invalid. Received: " + tag);
      case 144:
      if ("layout/fragment_recommend_code_dialog_0".equals(tag)) {
        return new RecommendCodeDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recommend_code_dialog is invalid. Received: " + tag);
      case 145:
      if ("layout/fragment_register_0".equals(tag)) {
        return new MainTabBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      case 146:
      if ("layout/fragment_reject_message_0".equals(tag)) {
        return new RejectMessagesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_reject_message is invalid. Received: " + tag);
      case 147:
      if ("layout/fragment_report_number_0".equals(tag)) {
        return new ReportNumberBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_report_number is invalid. Received: " + tag);
      case 148:
      if ("layout/fragment_report_share_0".equals(tag)) {
        return new ReportShareBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_report_share is invalid. Received: " + tag);
      case 149:
      if ("layout/fragment_report_spam_0".equals(tag)) {
        return new ReportSpamBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_report_spam is invalid. Received: " + tag);
      case 150:
      if ("layout/fragment_router_0".equals(tag)) {
        return new RouterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_router is invalid. Received: " + tag);
    }
    // Reached only for indices outside 101 to 150. Tag mismatches inside the range always throw
    // before this point, so null never signals a bad tag.
    return null;
  }
}
