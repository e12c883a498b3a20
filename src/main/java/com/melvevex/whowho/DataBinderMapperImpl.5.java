package com.melvevex.whowho;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import one.adconnection.sdk.internal.FragmentSafeNumberBindingImpl;
import one.adconnection.sdk.internal.FragmentSchemaBindingImpl;
import one.adconnection.sdk.internal.FragmentSearchBindingImpl;
import one.adconnection.sdk.internal.FragmentSearchResultDetailBindingImpl;
import one.adconnection.sdk.internal.FragmentSelectBankBindingImpl;
import one.adconnection.sdk.internal.FragmentSettingBindingImpl;
import one.adconnection.sdk.internal.FragmentSettingDialogBindingImpl;
import one.adconnection.sdk.internal.FragmentSettingPointTermsBindingImpl;
import one.adconnection.sdk.internal.FragmentShareNumberBindingImpl;
import one.adconnection.sdk.internal.FragmentSignBindingImpl;
import one.adconnection.sdk.internal.FragmentSignLocationBindingImpl;
import one.adconnection.sdk.internal.FragmentSignUpBindingImpl;
import one.adconnection.sdk.internal.FragmentSmishingDetectionBindingImpl;
import one.adconnection.sdk.internal.FragmentSmsCertBindingImpl;
import one.adconnection.sdk.internal.FragmentSmsInputBindingImpl;
import one.adconnection.sdk.internal.FragmentSmsOtpInputBindingImpl;
import one.adconnection.sdk.internal.FragmentSmsUnderAgeBindingImpl;
import one.adconnection.sdk.internal.FragmentSoldierDialogBindingImpl;
import one.adconnection.sdk.internal.FragmentSpamDetailBindingImpl;
import one.adconnection.sdk.internal.FragmentSpamIndexBindingImpl;
import one.adconnection.sdk.internal.FragmentSpamNumberBindingImpl;
import one.adconnection.sdk.internal.FragmentSpamTypeBindingImpl;
import one.adconnection.sdk.internal.FragmentSpeedDialSearchBindingImpl;
import one.adconnection.sdk.internal.FragmentSpeedDialSettingBindingImpl;
import one.adconnection.sdk.internal.FragmentSurveyBindingImpl;
import one.adconnection.sdk.internal.FragmentTermsBindingImpl;
import one.adconnection.sdk.internal.FragmentTermsWebviewBindingImpl;
import one.adconnection.sdk.internal.FragmentTextBindingImpl;
import one.adconnection.sdk.internal.FragmentTopScreenPositionBindingImpl;
import one.adconnection.sdk.internal.FragmentVoicePhishingBindingImpl;
import one.adconnection.sdk.internal.FragmentWebviewBindingImpl;
import one.adconnection.sdk.internal.FragmentWhowhoTutorialBindingImpl;
import one.adconnection.sdk.internal.FragmentWriteQuestionBindingImpl;
import one.adconnection.sdk.internal.FullDialogLayoutBindingImpl;
import one.adconnection.sdk.internal.HeaderPhishingBindingImpl;
import one.adconnection.sdk.internal.HeaderRealTimeSpamBindingImpl;
import one.adconnection.sdk.internal.HeaderRealTimeSpamTopBindingImpl;
import one.adconnection.sdk.internal.HeaderViewLayoutBindingImpl;
import one.adconnection.sdk.internal.HomeMyLayoutBindingImpl;
import one.adconnection.sdk.internal.HomeNetworkErrorViewBindingImpl;
import one.adconnection.sdk.internal.HomePointLayoutBindingImpl;
import one.adconnection.sdk.internal.HomePointRecentFooterBindingImpl;
import one.adconnection.sdk.internal.HomePointRecentHeaderBindingImpl;
import one.adconnection.sdk.internal.HomePointRecentItemBindingImpl;
import one.adconnection.sdk.internal.ItemAccountBindingImpl;
import one.adconnection.sdk.internal.ItemAppScanBindingImpl;
import one.adconnection.sdk.internal.ItemBlockHistoryBindingImpl;
import one.adconnection.sdk.internal.ItemBlockNumberBindingImpl;
import one.adconnection.sdk.internal.ItemContactBindingImpl;
import one.adconnection.sdk.internal.ItemContactSearchBindingImpl;

/**
 * Only the tag check and the constructor call are shown for each layout. Everything about how the
 * binding wires views happens inside the generated Impl classes. The mapper's job is limited to
 * choosing the class and rejecting a view whose tag does not match the id it was given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151..200, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case pairs one numeric layout id with exactly one expected tag string and one binding
    // class. Renumbering a case without changing its tag and class would route views to the wrong
    // binding. The mismatch would only surface as an IllegalArgumentException at inflation time.
    // The ids here run without gaps from 151 to 200, so adding a layout means appending the next
    // free number rather than reusing one.
    switch (localizedLayoutId) {
          case 151: {
            // The constant is on the left of equals, so a null tag does not raise a
            // NullPointerException. A null tag is simply unequal and reaches the throw below,
            // whose message then ends in "Received: null". Every case in this switch relies on the
            // same ordering.
            if ("layout/fragment_safe_number_0".equals(tag)) {
              return new FragmentSafeNumberBindingImpl(component, view);
            }
            // The exception text includes the received tag, so a stale or hand-edited layout shows
            // the actual tag next to the layout name. An empty-string tag, or a tag with a
            // different numeric suffix, ends up here exactly like a missing one.
            throw new IllegalArgumentException("The tag for fragment_safe_number is invalid. Received: " + tag);
          }
          case 152: {
            // Every expected tag has the form "layout/<name>_0". The comparison is exact, so a tag
            // whose suffix is other than _0 for the same layout name does not match. Such a view
            // would be rejected here rather than bound.
            if ("layout/fragment_schema_0".equals(tag)) {
              return new FragmentSchemaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schema is invalid. Received: " + tag);
          }
          case 153: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new FragmentSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case 154: {
            if ("layout/fragment_search_result_detail_0".equals(tag)) {
              return new FragmentSearchResultDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_result_detail is invalid. Received: " + tag);
          }
          case 155: {
            if ("layout/fragment_select_bank_0".equals(tag)) {
              return new FragmentSelectBankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_bank is invalid. Received: " + tag);
          }
          case 156: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new FragmentSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          case 157: {
            if ("layout/fragment_setting_dialog_0".equals(tag)) {
              return new FragmentSettingDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_dialog is invalid. Received: " + tag);
          }
          case 158: {
            if ("layout/fragment_setting_point_terms_0".equals(tag)) {
              return new FragmentSettingPointTermsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_point_terms is invalid. Received: " + tag);
          }
          case 159: {
            if ("layout/fragment_share_number_0".equals(tag)) {
              return new FragmentShareNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_number is invalid. Received: " + tag);
          }
          case 160: {
            if ("layout/fragment_sign_0".equals(tag)) {
              return new FragmentSignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
          }
          case 161: {
            if ("layout/fragment_sign_location_0".equals(tag)) {
              return new FragmentSignLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_location is invalid. Received: " + tag);
          }
          case 162: {
            if ("layout/fragment_sign_up_0".equals(tag)) {
              return new FragmentSignUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
          }
          case 163: {
            if ("layout/fragment_smishing_detection_0".equals(tag)) {
              return new FragmentSmishingDetectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_smishing_detection is invalid. Received: " + tag);
          }
          case 164: {
            if ("layout/fragment_sms_cert_0".equals(tag)) {
              return new FragmentSmsCertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_cert is invalid. Received: " + tag);
          }
          case 165: {
            if ("layout/fragment_sms_input_0".equals(tag)) {
              return new FragmentSmsInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_input is invalid. Received: " + tag);
          }
          // fragment_setting, fragment_setting_dialog and fragment_setting_point_terms share a
          // prefix but have distinct ids and tags. Because each check uses full-string equality,
          // the longer names never match the shorter case or the reverse.
          case 166: {
            if ("layout/fragment_sms_otp_input_0".equals(tag)) {
              return new FragmentSmsOtpInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_otp_input is invalid. Received: " + tag);
          }
          case 167: {
            if ("layout/fragment_sms_under_age_0".equals(tag)) {
              // The four sms layouts (cert, input, otp_input, under_age) sit on consecutive ids
              // 164 to 167. Swapping any two labels would pair each view with a binding class
              // built for a different layout, with no compile-time error.
              return new FragmentSmsUnderAgeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_under_age is invalid. Received: " + tag);
          }
          case 168: {
            // The spam detail, index, number and type layouts likewise sit on consecutive ids 169
            // to 172. The same rule applies: the label, the tag string and the class in each case
            // must stay together.
            if ("layout/fragment_soldier_dialog_0".equals(tag)) {
              return new FragmentSoldierDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_soldier_dialog is invalid. Received: " + tag);
          }
          case 169: {
            if ("layout/fragment_spam_detail_0".equals(tag)) {
              // fragment_terms and fragment_terms_webview are separate cases with separate binding
              // classes. Passing a terms_webview view with id 176 throws instead of silently
              // building the plain terms binding.
              return new FragmentSpamDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_spam_detail is invalid. Received: " + tag);
          }
          case 170: {
            if ("layout/fragment_spam_index_0".equals(tag)) {
              return new FragmentSpamIndexBindingImpl(component, view);
            }
            // From this case on, the names no longer start with "fragment_". The same
            // tag-then-construct rule still applies. The mapping depends only on the id and the
            // exact tag string, not on any naming prefix.
            throw new IllegalArgumentException("The tag for fragment_spam_index is invalid. Received: " + tag);
          }
          // header_real_time_spam and header_real_time_spam_top differ only by a suffix in their
          // tag strings. The exact equals comparison keeps them apart, so a view tagged for one is
          // rejected by the other's case rather than bound to it.
          case 171: {
            if ("layout/fragment_spam_number_0".equals(tag)) {
              return new FragmentSpamNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_spam_number is invalid. Received: " + tag);
          }
          case 172: {
            if ("layout/fragment_spam_type_0".equals(tag)) {
              return new FragmentSpamTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_spam_type is invalid. Received: " + tag);
          }
          case 173: {
            if ("layout/fragment_speed_dial_search_0".equals(tag)) {
              // The last case in this method. If another layout needs id 201 or higher, it has to
              // go into whatever handles that range, because this method returns null for it.
              return new FragmentSpeedDialSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_speed_dial_search is invalid. Received: " + tag);
          }
          case 174: {
            if ("layout/fragment_speed_dial_setting_0".equals(tag)) {
              return new FragmentSpeedDialSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_speed_dial_setting is invalid. Received: " + tag);
          }
          case 175: {
            if ("layout/fragment_survey_0".equals(tag)) {
              return new FragmentSurveyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
          }
          case 176: {
            if ("layout/fragment_terms_0".equals(tag)) {
              return new FragmentTermsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
          }
          case 177: {
            if ("layout/fragment_terms_webview_0".equals(tag)) {
              return new FragmentTermsWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms_webview is invalid. Received: " + tag);
          }
          case 178: {
            if ("layout/fragment_text_0".equals(tag)) {
              return new FragmentTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
          }
          case 179: {
            if ("layout/fragment_top_screen_position_0".equals(tag)) {
              return new FragmentTopScreenPositionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_top_screen_position is invalid. Received: " + tag);
          }
          case 180: {
            if ("layout/fragment_voice_phishing_0".equals(tag)) {
              return new FragmentVoicePhishingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_voice_phishing is invalid. Received: " + tag);
          }
          case 181: {
            if ("layout/fragment_webview_0".equals(tag)) {
              return new FragmentWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
          }
          case 182: {
            if ("layout/fragment_whowho_tutorial_0".equals(tag)) {
              return new FragmentWhowhoTutorialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_whowho_tutorial is invalid. Received: " + tag);
          }
          case 183: {
            if ("layout/fragment_write_question_0".equals(tag)) {
              return new FragmentWriteQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_write_question is invalid. Received: " + tag);
          }
          case 184: {
            if ("layout/full_dialog_layout_0".equals(tag)) {
              return new FullDialogLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for full_dialog_layout is invalid. Received: " + tag);
          }
          case 185: {
            if ("layout/header_phishing_0".equals(tag)) {
              return new HeaderPhishingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_phishing is invalid. Received: " + tag);
          }
          case 186: {
            if ("layout/header_real_time_spam_0".equals(tag)) {
              return new HeaderRealTimeSpamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_real_time_spam is invalid. Received: " + tag);
          }
          case 187: {
            if ("layout/header_real_time_spam_top_0".equals(tag)) {
              return new HeaderRealTimeSpamTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_real_time_spam_top is invalid. Received: " + tag);
          }
          case 188: {
            if ("layout/header_view_layout_0".equals(tag)) {
              return new HeaderViewLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_view_layout is invalid. Received: " + tag);
          }
          case 189: {
            if ("layout/home_my_layout_0".equals(tag)) {
              return new HomeMyLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_my_layout is invalid. Received: " + tag);
          }
          case 190: {
            if ("layout/home_network_error_view_0".equals(tag)) {
              return new HomeNetworkErrorViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_network_error_view is invalid. Received: " + tag);
          }
          case 191: {
            if ("layout/home_point_layout_0".equals(tag)) {
              return new HomePointLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_point_layout is invalid. Received: " + tag);
          }
          case 192: {
            if ("layout/home_point_recent_footer_0".equals(tag)) {
              return new HomePointRecentFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_point_recent_footer is invalid. Received: " + tag);
          }
          case 193: {
            if ("layout/home_point_recent_header_0".equals(tag)) {
              return new HomePointRecentHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_point_recent_header is invalid. Received: " + tag);
          }
          case 194: {
            if ("layout/home_point_recent_item_0".equals(tag)) {
              return new HomePointRecentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_point_recent_item is invalid. Received: " + tag);
          }
          case 195: {
            if ("layout/item_account_0".equals(tag)) {
              return new ItemAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
          }
          case 196: {
            if ("layout/item_app_scan_0".equals(tag)) {
              return new ItemAppScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_app_scan is invalid. Received: " + tag);
          }
          case 197: {
            if ("layout/item_block_history_0".equals(tag)) {
              return new ItemBlockHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_block_history is invalid. Received: " + tag);
          }
          case 198: {
            if ("layout/item_block_number_0".equals(tag)) {
              return new ItemBlockNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_block_number is invalid. Received: " + tag);
          }
          case 199: {
            if ("layout/item_contact_0".equals(tag)) {
              return new ItemContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
          }
          case 200: {
            if ("layout/item_contact_search_0".equals(tag)) {
              return new ItemContactSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_search is invalid. Received: " + tag);
          }
    }
    // Any id outside 151..200 falls through the switch and returns null instead of throwing. A
    // caller that handles several id ranges can treat null as "not in this range" and try another
    // method. An id inside the range but paired with the wrong tag never returns null; it always
    // throws.
    return null;
  }

}
