package com.melvevex.whowho;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.whox2.lguplus.R;
import java.util.HashMap;

/**
 * Maps data-binding layouts of this module to their layout resource ids. Both tables below are
 * sized for 352 entries, the same as the number of keys put into sKeys, so a layout added or
 * removed here should change both sizes as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for 352 entries, one per layout listed in sKeys. SparseIntArray keys on primitive ints,
   * so no Integer boxing is needed for resource-id keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(352);

  // Maps layout tag keys ("layout/<name>_0") to their layout resource ids.
  private abstract static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 352 matches the 352 put calls below. With HashMap's default load
     * factor of 0.75, 352 rounds up to a 512-slot table with a resize threshold of 384. All 352
     * entries therefore fit without a rehash. Past 384 entries the map still works, but it grows
     * once during class initialisation. A lookup of a tag that is not listed returns null rather
     * than throwing, so callers must handle a missing layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(352);

    static {
      // The key keeps the resource's own spelling, accout_layout. Matching the resource name
      // exactly is what makes the lookup succeed, so the spelling must stay as it is.
      sKeys.put("layout/accout_layout_0", Integer.valueOf(R.layout.accout_layout));
      sKeys.put("layout/activity_hidden_lg_menu_0", Integer.valueOf(R.layout.activity_hidden_lg_menu));
      sKeys.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
      sKeys.put("layout/activity_popup_guide_0", Integer.valueOf(R.layout.activity_popup_guide));
      sKeys.put("layout/activity_recent_detail_0", Integer.valueOf(R.layout.activity_recent_detail));
      sKeys.put("layout/activity_test_0", Integer.valueOf(R.layout.activity_test));
      sKeys.put("layout/alarm_toast_0", Integer.valueOf(R.layout.alarm_toast));
      sKeys.put("layout/atv_call_test_0", Integer.valueOf(R.layout.atv_call_test));
      sKeys.put("layout/bank_list_item_0", Integer.valueOf(R.layout.bank_list_item));
      sKeys.put("layout/bottom_sheet_content_layout_0", Integer.valueOf(R.layout.bottom_sheet_content_layout));
      sKeys.put("layout/bottom_sheet_coupon_sort_0", Integer.valueOf(R.layout.bottom_sheet_coupon_sort));
      sKeys.put("layout/bottom_sheet_list_layout_0", Integer.valueOf(R.layout.bottom_sheet_list_layout));
      sKeys.put("layout/bottom_sheet_point_dialog_0", Integer.valueOf(R.layout.bottom_sheet_point_dialog));
      sKeys.put("layout/detail_header_spam_0", Integer.valueOf(R.layout.detail_header_spam));
      sKeys.put("layout/dialog_accessibility_permission_to_navigation_popup_0", Integer.valueOf(R.layout.dialog_accessibility_permission_to_navigation_popup));
      sKeys.put("layout/dialog_army_group_setting_0", Integer.valueOf(R.layout.dialog_army_group_setting));
      sKeys.put("layout/dialog_common_bottom_sheet_0", Integer.valueOf(R.layout.dialog_common_bottom_sheet));
      sKeys.put("layout/dialog_confirm_terms_cancel_0", Integer.valueOf(R.layout.dialog_confirm_terms_cancel));
      sKeys.put("layout/dialog_contact_bottom_sheet_0", Integer.valueOf(R.layout.dialog_contact_bottom_sheet));
      sKeys.put("layout/dialog_coupon_datepicker_0", Integer.valueOf(R.layout.dialog_coupon_datepicker));
      sKeys.put("layout/dialog_exit_0", Integer.valueOf(R.layout.dialog_exit));
      sKeys.put("layout/dialog_fds_0", Integer.valueOf(R.layout.dialog_fds));
      sKeys.put("layout/dialog_leave_membership_info_0", Integer.valueOf(R.layout.dialog_leave_membership_info));
      sKeys.put("layout/dialog_loading_0", Integer.valueOf(R.layout.dialog_loading));
      sKeys.put("layout/dialog_main_ad_free_info_0", Integer.valueOf(R.layout.dialog_main_ad_free_info));
      // This is a separate layout from dialog_main_ad_free_info above, with its own key and id.
      // The trailing 2 belongs to the resource name and is not a variant index. Only the final _0
      // is the tag suffix.
      sKeys.put("layout/dialog_main_ad_free_info2_0", Integer.valueOf(R.layout.dialog_main_ad_free_info2));
      sKeys.put("layout/dialog_memo_0", Integer.valueOf(R.layout.dialog_memo));
      sKeys.put("layout/dialog_need_register_email_0", Integer.valueOf(R.layout.dialog_need_register_email));
      sKeys.put("layout/dialog_notification_access_simple_0", Integer.valueOf(R.layout.dialog_notification_access_simple));
      sKeys.put("layout/dialog_phishing_filter_0", Integer.valueOf(R.layout.dialog_phishing_filter));
      sKeys.put("layout/dialog_protect_permission_0", Integer.valueOf(R.layout.dialog_protect_permission));
      sKeys.put("layout/dialog_protect_send_bottom_sheet_0", Integer.valueOf(R.layout.dialog_protect_send_bottom_sheet));
      sKeys.put("layout/dialog_radio_list_0", Integer.valueOf(R.layout.dialog_radio_list));
      sKeys.put("layout/dialog_report_bottom_sheet_0", Integer.valueOf(R.layout.dialog_report_bottom_sheet));
      sKeys.put("layout/dialog_short_cut_0", Integer.valueOf(R.layout.dialog_short_cut));
      sKeys.put("layout/dialog_smart_pay_join_0", Integer.valueOf(R.layout.dialog_smart_pay_join));
      sKeys.put("layout/dialog_smishing_3rdparty_agree_0", Integer.valueOf(R.layout.dialog_smishing_3rdparty_agree));
      sKeys.put("layout/dialog_user_invite_agree_0", Integer.valueOf(R.layout.dialog_user_invite_agree));
      sKeys.put("layout/divider_dialer_search_kt_0", Integer.valueOf(R.layout.divider_dialer_search_kt));
      sKeys.put("layout/dlg_detection_level_0", Integer.valueOf(R.layout.dlg_detection_level));
      sKeys.put("layout/edit_layout_0", Integer.valueOf(R.layout.edit_layout));
      sKeys.put("layout/edit_reject_message_layout_0", Integer.valueOf(R.layout.edit_reject_message_layout));
      sKeys.put("layout/empty_layout_0", Integer.valueOf(R.layout.empty_layout));
      sKeys.put("layout/end_update_popup_layout_0", Integer.valueOf(R.layout.end_update_popup_layout));
      sKeys.put("layout/event_popup_layout_0", Integer.valueOf(R.layout.event_popup_layout));
      sKeys.put("layout/feed_content_my_registered_spam_0", Integer.valueOf(R.layout.feed_content_my_registered_spam));
      sKeys.put("layout/feed_content_registered_spam_ansimi_0", Integer.valueOf(R.layout.feed_content_registered_spam_ansimi));
      sKeys.put("layout/feed_content_today_spam_ranker_0", Integer.valueOf(R.layout.feed_content_today_spam_ranker));
      sKeys.put("layout/feed_content_today_spam_ranking_0", Integer.valueOf(R.layout.feed_content_today_spam_ranking));
      sKeys.put("layout/fragment_ad_free_0", Integer.valueOf(R.layout.fragment_ad_free));
      sKeys.put("layout/fragment_adfree_event_dialog_0", Integer.valueOf(R.layout.fragment_adfree_event_dialog));
      sKeys.put("layout/fragment_agree_0", Integer.valueOf(R.layout.fragment_agree));
      sKeys.put("layout/fragment_ai_caps_0", Integer.valueOf(R.layout.fragment_ai_caps));
      sKeys.put("layout/fragment_another_dialog_0", Integer.valueOf(R.layout.fragment_another_dialog));
      sKeys.put("layout/fragment_app_scan_delete_dialog_0", Integer.valueOf(R.layout.fragment_app_scan_delete_dialog));
      sKeys.put("layout/fragment_app_scan_main_0", Integer.valueOf(R.layout.fragment_app_scan_main));
      sKeys.put("layout/fragment_app_scan_search_0", Integer.valueOf(R.layout.fragment_app_scan_search));
      sKeys.put("layout/fragment_app_scan_search_result_0", Integer.valueOf(R.layout.fragment_app_scan_search_result));
      sKeys.put("layout/fragment_app_scan_search_result_detail_0", Integer.valueOf(R.layout.fragment_app_scan_search_result_detail));
      sKeys.put("layout/fragment_bank_account_0", Integer.valueOf(R.layout.fragment_bank_account));
      sKeys.put("layout/fragment_bank_account_result_0", Integer.valueOf(R.layout.fragment_bank_account_result));
      sKeys.put("layout/fragment_block_guide_dialog_0", Integer.valueOf(R.layout.fragment_block_guide_dialog));
      sKeys.put("layout/fragment_block_number_0", Integer.valueOf(R.layout.fragment_block_number));
      sKeys.put("layout/fragment_block_number_history_0", Integer.valueOf(R.layout.fragment_block_number_history));
      sKeys.put("layout/fragment_block_number_manage_0", Integer.valueOf(R.layout.fragment_block_number_manage));
      sKeys.put("layout/fragment_block_number_setting_0", Integer.valueOf(R.layout.fragment_block_number_setting));
      sKeys.put("layout/fragment_bunker_profile_0", Integer.valueOf(R.layout.fragment_bunker_profile));
      sKeys.put("layout/fragment_cert_0", Integer.valueOf(R.layout.fragment_cert));
      sKeys.put("layout/fragment_changed_dialog_0", Integer.valueOf(R.layout.fragment_changed_dialog));
      sKeys.put("layout/fragment_common_dialog_0", Integer.valueOf(R.layout.fragment_common_dialog));
      sKeys.put("layout/fragment_common_type_dialog_0", Integer.valueOf(R.layout.fragment_common_type_dialog));
      sKeys.put("layout/fragment_contact_0", Integer.valueOf(R.layout.fragment_contact));
      sKeys.put("layout/fragment_coupon_0", Integer.valueOf(R.layout.fragment_coupon));
      sKeys.put("layout/fragment_coupon_available_0", Integer.valueOf(R.layout.fragment_coupon_available));
      sKeys.put("layout/fragment_coupon_detail_0", Integer.valueOf(R.layout.fragment_coupon_detail));
      sKeys.put("layout/fragment_coupon_edit_0", Integer.valueOf(R.layout.fragment_coupon_edit));
      sKeys.put("layout/fragment_coupon_expire_0", Integer.valueOf(R.layout.fragment_coupon_expire));
      sKeys.put("layout/fragment_coupon_fullscreen_0", Integer.valueOf(R.layout.fragment_coupon_fullscreen));
      sKeys.put("layout/fragment_coupon_notification_0", Integer.valueOf(R.layout.fragment_coupon_notification));
      sKeys.put("layout/fragment_coupon_settings_0", Integer.valueOf(R.layout.fragment_coupon_settings));
      sKeys.put("layout/fragment_custom_dialog_0", Integer.valueOf(R.layout.fragment_custom_dialog));
      sKeys.put("layout/fragment_default_dialer_0", Integer.valueOf(R.layout.fragment_default_dialer));
      sKeys.put("layout/fragment_default_dialer_tutorial_0", Integer.valueOf(R.layout.fragment_default_dialer_tutorial));
      sKeys.put("layout/fragment_dialer_setting_0", Integer.valueOf(R.layout.fragment_dialer_setting));
      sKeys.put("layout/fragment_disable_setting_0", Integer.valueOf(R.layout.fragment_disable_setting));
      sKeys.put("layout/fragment_discharge_dialog_0", Integer.valueOf(R.layout.fragment_discharge_dialog));
      sKeys.put("layout/fragment_email_0", Integer.valueOf(R.layout.fragment_email));
      sKeys.put("layout/fragment_event_webview_0", Integer.valueOf(R.layout.fragment_event_webview));
      sKeys.put("layout/fragment_feed_0", Integer.valueOf(R.layout.fragment_feed));
      sKeys.put("layout/fragment_full_webview_0", Integer.valueOf(R.layout.fragment_full_webview));
      sKeys.put("layout/fragment_general_0", Integer.valueOf(R.layout.fragment_general));
      sKeys.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
      sKeys.put("layout/fragment_home_search_0", Integer.valueOf(R.layout.fragment_home_search));
      sKeys.put("layout/fragment_html_dialog_0", Integer.valueOf(R.layout.fragment_html_dialog));
      sKeys.put("layout/fragment_intercept_setting_0", Integer.valueOf(R.layout.fragment_intercept_setting));
      sKeys.put("layout/fragment_intercepter_block_dialog_0", Integer.valueOf(R.layout.fragment_intercepter_block_dialog));
      sKeys.put("layout/fragment_intro_0", Integer.valueOf(R.layout.fragment_intro));
      sKeys.put("layout/fragment_intro_another_0", Integer.valueOf(R.layout.fragment_intro_another));
      sKeys.put("layout/fragment_intro_bunker_0", Integer.valueOf(R.layout.fragment_intro_bunker));
      sKeys.put("layout/fragment_intro_secom_0", Integer.valueOf(R.layout.fragment_intro_secom));
      sKeys.put("layout/fragment_intro_whowho_0", Integer.valueOf(R.layout.fragment_intro_whowho));
      sKeys.put("layout/fragment_key_pad_0", Integer.valueOf(R.layout.fragment_key_pad));
      sKeys.put("layout/fragment_kitkat_notice_0", Integer.valueOf(R.layout.fragment_kitkat_notice));
      sKeys.put("layout/fragment_line_detail_0", Integer.valueOf(R.layout.fragment_line_detail));
      sKeys.put("layout/fragment_main_0", Integer.valueOf(R.layout.fragment_main));
      sKeys.put("layout/fragment_memo_detail_0", Integer.valueOf(R.layout.fragment_memo_detail));
      sKeys.put("layout/fragment_memo_summary_0", Integer.valueOf(R.layout.fragment_memo_summary));
      sKeys.put("layout/fragment_military_0", Integer.valueOf(R.layout.fragment_military));
      sKeys.put("layout/fragment_more_detail_0", Integer.valueOf(R.layout.fragment_more_detail));
      sKeys.put("layout/fragment_move_wallet_0", Integer.valueOf(R.layout.fragment_move_wallet));
      sKeys.put("layout/fragment_nft_sell_0", Integer.valueOf(R.layout.fragment_nft_sell));
      sKeys.put("layout/fragment_notify_permission_0", Integer.valueOf(R.layout.fragment_notify_permission));
      sKeys.put("layout/fragment_oem_tutorial_0", Integer.valueOf(R.layout.fragment_oem_tutorial));
      sKeys.put("layout/fragment_open_license_0", Integer.valueOf(R.layout.fragment_open_license));
      sKeys.put("layout/fragment_outgoing_danger_dialog_0", Integer.valueOf(R.layout.fragment_outgoing_danger_dialog));
      sKeys.put("layout/fragment_outgoing_doubt_dialog_0", Integer.valueOf(R.layout.fragment_outgoing_doubt_dialog));
      sKeys.put("layout/fragment_outgoing_safe_dialog_0", Integer.valueOf(R.layout.fragment_outgoing_safe_dialog));
      sKeys.put("layout/fragment_outgoing_setting_0", Integer.valueOf(R.layout.fragment_outgoing_setting));
      sKeys.put("layout/fragment_overlay_permission_0", Integer.valueOf(R.layout.fragment_overlay_permission));
      sKeys.put("layout/fragment_permission_0", Integer.valueOf(R.layout.fragment_permission));
      sKeys.put("layout/fragment_permission_dialog_0", Integer.valueOf(R.layout.fragment_permission_dialog));
      sKeys.put("layout/fragment_permission_tutorial_0", Integer.valueOf(R.layout.fragment_permission_tutorial));
      sKeys.put("layout/fragment_phishing_0", Integer.valueOf(R.layout.fragment_phishing));
      sKeys.put("layout/fragment_phishing_detail_0", Integer.valueOf(R.layout.fragment_phishing_detail));
      sKeys.put("layout/fragment_phone_0", Integer.valueOf(R.layout.fragment_phone));
      sKeys.put("layout/fragment_point_list_0", Integer.valueOf(R.layout.fragment_point_list));
      sKeys.put("layout/fragment_point_terms_0", Integer.valueOf(R.layout.fragment_point_terms));
      sKeys.put("layout/fragment_primary_tutorial_0", Integer.valueOf(R.layout.fragment_primary_tutorial));
      sKeys.put("layout/fragment_profile_0", Integer.valueOf(R.layout.fragment_profile));
      sKeys.put("layout/fragment_profile_edit_0", Integer.valueOf(R.layout.fragment_profile_edit));
      sKeys.put("layout/fragment_protect_info_0", Integer.valueOf(R.layout.fragment_protect_info));
      sKeys.put("layout/fragment_protect_invite_0", Integer.valueOf(R.layout.fragment_protect_invite));
      sKeys.put("layout/fragment_protect_main_0", Integer.valueOf(R.layout.fragment_protect_main));
      sKeys.put("layout/fragment_protect_people_0", Integer.valueOf(R.layout.fragment_protect_people));
      sKeys.put("layout/fragment_protect_people_modify_0", Integer.valueOf(R.layout.fragment_protect_people_modify));
      sKeys.put("layout/fragment_protect_service_agree_0", Integer.valueOf(R.layout.fragment_protect_service_agree));
      sKeys.put("layout/fragment_protect_service_term_0", Integer.valueOf(R.layout.fragment_protect_service_term));
      sKeys.put("layout/fragment_qna_0", Integer.valueOf(R.layout.fragment_qna));
      sKeys.put("layout/fragment_qna_terms_0", Integer.valueOf(R.layout.fragment_qna_terms));
      sKeys.put("layout/fragment_question_list_0", Integer.valueOf(R.layout.fragment_question_list));
      sKeys.put("layout/fragment_realtime_spam_0", Integer.valueOf(R.layout.fragment_realtime_spam));
      sKeys.put("layout/fragment_recent_0", Integer.valueOf(R.layout.fragment_recent));
      sKeys.put("layout/fragment_recent_main_0", Integer.valueOf(R.layout.fragment_recent_main));
      sKeys.put("layout/fragment_recommend_code_dialog_0", Integer.valueOf(R.layout.fragment_recommend_code_dialog));
      sKeys.put("layout/fragment_register_0", Integer.valueOf(R.layout.fragment_register));
      sKeys.put("layout/fragment_reject_message_0", Integer.valueOf(R.layout.fragment_reject_message));
      sKeys.put("layout/fragment_report_number_0", Integer.valueOf(R.layout.fragment_report_number));
      sKeys.put("layout/fragment_report_share_0", Integer.valueOf(R.layout.fragment_report_share));
      sKeys.put("layout/fragment_report_spam_0", Integer.valueOf(R.layout.fragment_report_spam));
      sKeys.put("layout/fragment_router_0", Integer.valueOf(R.layout.fragment_router));
      sKeys.put("layout/fragment_safe_number_0", Integer.valueOf(R.layout.fragment_safe_number));
      sKeys.put("layout/fragment_schema_0", Integer.valueOf(R.layout.fragment_schema));
      sKeys.put("layout/fragment_search_0", Integer.valueOf(R.layout.fragment_search));
      sKeys.put("layout/fragment_search_result_detail_0", Integer.valueOf(R.layout.fragment_search_result_detail));
      sKeys.put("layout/fragment_select_bank_0", Integer.valueOf(R.layout.fragment_select_bank));
      sKeys.put("layout/fragment_setting_0", Integer.valueOf(R.layout.fragment_setting));
      sKeys.put("layout/fragment_setting_dialog_0", Integer.valueOf(R.layout.fragment_setting_dialog));
      sKeys.put("layout/fragment_setting_point_terms_0", Integer.valueOf(R.layout.fragment_setting_point_terms));
      sKeys.put("layout/fragment_share_number_0", Integer.valueOf(R.layout.fragment_share_number));
      sKeys.put("layout/fragment_sign_0", Integer.valueOf(R.layout.fragment_sign));
      sKeys.put("layout/fragment_sign_location_0", Integer.valueOf(R.layout.fragment_sign_location));
      sKeys.put("layout/fragment_sign_up_0", Integer.valueOf(R.layout.fragment_sign_up));
      sKeys.put("layout/fragment_smishing_detection_0", Integer.valueOf(R.layout.fragment_smishing_detection));
      sKeys.put("layout/fragment_sms_cert_0", Integer.valueOf(R.layout.fragment_sms_cert));
      sKeys.put("layout/fragment_sms_input_0", Integer.valueOf(R.layout.fragment_sms_input));
      sKeys.put("layout/fragment_sms_otp_input_0", Integer.valueOf(R.layout.fragment_sms_otp_input));
      sKeys.put("layout/fragment_sms_under_age_0", Integer.valueOf(R.layout.fragment_sms_under_age));
      sKeys.put("layout/fragment_soldier_dialog_0", Integer.valueOf(R.layout.fragment_soldier_dialog));
      sKeys.put("layout/fragment_spam_detail_0", Integer.valueOf(R.layout.fragment_spam_detail));
      sKeys.put("layout/fragment_spam_index_0", Integer.valueOf(R.layout.fragment_spam_index));
      sKeys.put("layout/fragment_spam_number_0", Integer.valueOf(R.layout.fragment_spam_number));
      sKeys.put("layout/fragment_spam_type_0", Integer.valueOf(R.layout.fragment_spam_type));
      sKeys.put("layout/fragment_speed_dial_search_0", Integer.valueOf(R.layout.fragment_speed_dial_search));
      sKeys.put("layout/fragment_speed_dial_setting_0", Integer.valueOf(R.layout.fragment_speed_dial_setting));
      sKeys.put("layout/fragment_survey_0", Integer.valueOf(R.layout.fragment_survey));
      sKeys.put("layout/fragment_terms_0", Integer.valueOf(R.layout.fragment_terms));
      sKeys.put("layout/fragment_terms_webview_0", Integer.valueOf(R.layout.fragment_terms_webview));
      sKeys.put("layout/fragment_text_0", Integer.valueOf(R.layout.fragment_text));
      sKeys.put("layout/fragment_top_screen_position_0", Integer.valueOf(R.layout.fragment_top_screen_position));
      sKeys.put("layout/fragment_voice_phishing_0", Integer.valueOf(R.layout.fragment_voice_phishing));
      sKeys.put("layout/fragment_webview_0", Integer.valueOf(R.layout.fragment_webview));
      sKeys.put("layout/fragment_whowho_tutorial_0", Integer.valueOf(R.layout.fragment_whowho_tutorial));
      sKeys.put("layout/fragment_write_question_0", Integer.valueOf(R.layout.fragment_write_question));
      sKeys.put("layout/full_dialog_layout_0", Integer.valueOf(R.layout.full_dialog_layout));
      sKeys.put("layout/header_phishing_0", Integer.valueOf(R.layout.header_phishing));
      sKeys.put("layout/header_real_time_spam_0", Integer.valueOf(R.layout.header_real_time_spam));
      sKeys.put("layout/header_real_time_spam_top_0", Integer.valueOf(R.layout.header_real_time_spam_top));
      sKeys.put("layout/header_view_layout_0", Integer.valueOf(R.layout.header_view_layout));
      sKeys.put("layout/home_my_layout_0", Integer.valueOf(R.layout.home_my_layout));
      sKeys.put("layout/home_network_error_view_0", Integer.valueOf(R.layout.home_network_error_view));
      sKeys.put("layout/home_point_layout_0", Integer.valueOf(R.layout.home_point_layout));
      sKeys.put("layout/home_point_recent_footer_0", Integer.valueOf(R.layout.home_point_recent_footer));
      sKeys.put("layout/home_point_recent_header_0", Integer.valueOf(R.layout.home_point_recent_header));
      sKeys.put("layout/home_point_recent_item_0", Integer.valueOf(R.layout.home_point_recent_item));
      sKeys.put("layout/item_account_0", Integer.valueOf(R.layout.item_account));
      sKeys.put("layout/item_app_scan_0", Integer.valueOf(R.layout.item_app_scan));
      sKeys.put("layout/item_block_history_0", Integer.valueOf(R.layout.item_block_history));
      sKeys.put("layout/item_block_number_0", Integer.valueOf(R.layout.item_block_number));
      sKeys.put("layout/item_contact_0", Integer.valueOf(R.layout.item_contact));
      sKeys.put("layout/item_contact_search_0", Integer.valueOf(R.layout.item_contact_search));
      sKeys.put("layout/item_contact_section_0", Integer.valueOf(R.layout.item_contact_section));
      sKeys.put("layout/item_feed_normal_0", Integer.valueOf(R.layout.item_feed_normal));
      sKeys.put("layout/item_feed_protect_0", Integer.valueOf(R.layout.item_feed_protect));
      sKeys.put("layout/item_home_banner_0", Integer.valueOf(R.layout.item_home_banner));
      sKeys.put("layout/item_home_mvno_0", Integer.valueOf(R.layout.item_home_mvno));
      sKeys.put("layout/item_home_news_0", Integer.valueOf(R.layout.item_home_news));
      sKeys.put("layout/item_line_detail_call_0", Integer.valueOf(R.layout.item_line_detail_call));
      sKeys.put("layout/item_line_detail_mms_0", Integer.valueOf(R.layout.item_line_detail_mms));
      sKeys.put("layout/item_line_detail_rcs_0", Integer.valueOf(R.layout.item_line_detail_rcs));
      sKeys.put("layout/item_line_detail_sms_0", Integer.valueOf(R.layout.item_line_detail_sms));
      sKeys.put("layout/item_mcp_setting_arrow_0", Integer.valueOf(R.layout.item_mcp_setting_arrow));
      sKeys.put("layout/item_mcp_setting_onoff_0", Integer.valueOf(R.layout.item_mcp_setting_onoff));
      sKeys.put("layout/item_memo_detail_0", Integer.valueOf(R.layout.item_memo_detail));
      sKeys.put("layout/item_memo_summary_0", Integer.valueOf(R.layout.item_memo_summary));
      sKeys.put("layout/item_memo_summary_section_0", Integer.valueOf(R.layout.item_memo_summary_section));
      sKeys.put("layout/item_more_setting_0", Integer.valueOf(R.layout.item_more_setting));
      sKeys.put("layout/item_numbers_0", Integer.valueOf(R.layout.item_numbers));
      sKeys.put("layout/item_oem_block_number_0", Integer.valueOf(R.layout.item_oem_block_number));
      sKeys.put("layout/item_pager_mobile_coupon_0", Integer.valueOf(R.layout.item_pager_mobile_coupon));
      sKeys.put("layout/item_phishing_0", Integer.valueOf(R.layout.item_phishing));
      sKeys.put("layout/item_phishing_detail_0", Integer.valueOf(R.layout.item_phishing_detail));
      sKeys.put("layout/item_phishing_detail_like_0", Integer.valueOf(R.layout.item_phishing_detail_like));
      sKeys.put("layout/item_phishing_detection_detail_message_0", Integer.valueOf(R.layout.item_phishing_detection_detail_message));
      sKeys.put("layout/item_phishing_detection_detail_phone_number_0", Integer.valueOf(R.layout.item_phishing_detection_detail_phone_number));
      sKeys.put("layout/item_phishing_detection_detail_unchecked_number_info_0", Integer.valueOf(R.layout.item_phishing_detection_detail_unchecked_number_info));
      sKeys.put("layout/item_phishing_detection_detail_url_0", Integer.valueOf(R.layout.item_phishing_detection_detail_url));
      sKeys.put("layout/item_phishing_divider_0", Integer.valueOf(R.layout.item_phishing_divider));
      sKeys.put("layout/item_phishing_header_0", Integer.valueOf(R.layout.item_phishing_header));
      sKeys.put("layout/item_point_service_recyclerview_0", Integer.valueOf(R.layout.item_point_service_recyclerview));
      sKeys.put("layout/item_popup_call_auto_response_message_0", Integer.valueOf(R.layout.item_popup_call_auto_response_message));
      sKeys.put("layout/item_popup_call_estimate_0", Integer.valueOf(R.layout.item_popup_call_estimate));
      sKeys.put("layout/item_popup_call_phishing_detection_0", Integer.valueOf(R.layout.item_popup_call_phishing_detection));
      sKeys.put("layout/item_profile_menu_0", Integer.valueOf(R.layout.item_profile_menu));
      sKeys.put("layout/item_protect_invite_0", Integer.valueOf(R.layout.item_protect_invite));
      sKeys.put("layout/item_protect_user_0", Integer.valueOf(R.layout.item_protect_user));
      sKeys.put("layout/item_protect_user_modify_0", Integer.valueOf(R.layout.item_protect_user_modify));
      sKeys.put("layout/item_recent_ad_0", Integer.valueOf(R.layout.item_recent_ad));
      sKeys.put("layout/item_recent_call_0", Integer.valueOf(R.layout.item_recent_call));
      sKeys.put("layout/item_recent_mms_0", Integer.valueOf(R.layout.item_recent_mms));
      sKeys.put("layout/item_recent_rcs_0", Integer.valueOf(R.layout.item_recent_rcs));
      sKeys.put("layout/item_recent_section_0", Integer.valueOf(R.layout.item_recent_section));
      sKeys.put("layout/item_recent_sms_0", Integer.valueOf(R.layout.item_recent_sms));
      sKeys.put("layout/item_recycler_mobile_coupon_0", Integer.valueOf(R.layout.item_recycler_mobile_coupon));
      sKeys.put("layout/item_report_spam_0", Integer.valueOf(R.layout.item_report_spam));
      sKeys.put("layout/item_safe_number_0", Integer.valueOf(R.layout.item_safe_number));
      sKeys.put("layout/item_search_contact_0", Integer.valueOf(R.layout.item_search_contact));
      sKeys.put("layout/item_search_log_0", Integer.valueOf(R.layout.item_search_log));
      sKeys.put("layout/item_search_result_0", Integer.valueOf(R.layout.item_search_result));
      sKeys.put("layout/item_search_whowho_0", Integer.valueOf(R.layout.item_search_whowho));
      sKeys.put("layout/item_setting_0", Integer.valueOf(R.layout.item_setting));
      sKeys.put("layout/item_share_number_0", Integer.valueOf(R.layout.item_share_number));
      sKeys.put("layout/item_spam_board_0", Integer.valueOf(R.layout.item_spam_board));
      sKeys.put("layout/item_spam_number_0", Integer.valueOf(R.layout.item_spam_number));
      sKeys.put("layout/item_spam_rank_0", Integer.valueOf(R.layout.item_spam_rank));
      sKeys.put("layout/item_speed_dial_0", Integer.valueOf(R.layout.item_speed_dial));
      sKeys.put("layout/item_speed_dial_search_0", Integer.valueOf(R.layout.item_speed_dial_search));
      sKeys.put("layout/item_survey_0", Integer.valueOf(R.layout.item_survey));
      sKeys.put("layout/item_survey_select_0", Integer.valueOf(R.layout.item_survey_select));
      sKeys.put("layout/item_tutorial_swipe_0", Integer.valueOf(R.layout.item_tutorial_swipe));
      sKeys.put("layout/layout_adx_banner_0", Integer.valueOf(R.layout.layout_adx_banner));
      sKeys.put("layout/layout_check_blocked_number_0", Integer.valueOf(R.layout.layout_check_blocked_number));
      sKeys.put("layout/layout_common_popup_0", Integer.valueOf(R.layout.layout_common_popup));
      sKeys.put("layout/layout_common_popup_content_checkbox_0", Integer.valueOf(R.layout.layout_common_popup_content_checkbox));
      sKeys.put("layout/layout_common_popup_content_third_permission_0", Integer.valueOf(R.layout.layout_common_popup_content_third_permission));
      sKeys.put("layout/layout_contact_match_list_0", Integer.valueOf(R.layout.layout_contact_match_list));
      sKeys.put("layout/layout_container_0", Integer.valueOf(R.layout.layout_container));
      sKeys.put("layout/layout_done_subscription_page_0", Integer.valueOf(R.layout.layout_done_subscription_page));
      sKeys.put("layout/layout_emcg_igaw_banner_0", Integer.valueOf(R.layout.layout_emcg_igaw_banner));
      sKeys.put("layout/layout_end_update_popup_0", Integer.valueOf(R.layout.layout_end_update_popup));
      sKeys.put("layout/layout_floating_lorrera_0", Integer.valueOf(R.layout.layout_floating_lorrera));
      sKeys.put("layout/layout_home_search_0", Integer.valueOf(R.layout.layout_home_search));
      sKeys.put("layout/layout_indexer_view_0", Integer.valueOf(R.layout.layout_indexer_view));
      sKeys.put("layout/layout_key_0", Integer.valueOf(R.layout.layout_key));
      sKeys.put("layout/layout_keypad_0", Integer.valueOf(R.layout.layout_keypad));
      sKeys.put("layout/layout_nft_progress_0", Integer.valueOf(R.layout.layout_nft_progress));
      sKeys.put("layout/layout_point_description_0", Integer.valueOf(R.layout.layout_point_description));
      sKeys.put("layout/layout_popup_call_0", Integer.valueOf(R.layout.layout_popup_call));
      sKeys.put("layout/layout_popup_call_ad_banner_templete_0", Integer.valueOf(R.layout.layout_popup_call_ad_banner_templete));
      sKeys.put("layout/layout_popup_call_banner_ads_0", Integer.valueOf(R.layout.layout_popup_call_banner_ads));
      sKeys.put("layout/layout_popup_call_banner_ads_adpopcorn_0", Integer.valueOf(R.layout.layout_popup_call_banner_ads_adpopcorn));
      sKeys.put("layout/layout_popup_call_floating_ads_0", Integer.valueOf(R.layout.layout_popup_call_floating_ads));
      sKeys.put("layout/layout_popup_call_floating_ads_adpopcorn_0", Integer.valueOf(R.layout.layout_popup_call_floating_ads_adpopcorn));
      sKeys.put("layout/layout_popup_call_point_ballon_0", Integer.valueOf(R.layout.layout_popup_call_point_ballon));
      sKeys.put("layout/layout_popup_notification_banner_ads_0", Integer.valueOf(R.layout.layout_popup_notification_banner_ads));
      sKeys.put("layout/layout_popup_notification_banner_ads_adpopcorn_0", Integer.valueOf(R.layout.layout_popup_notification_banner_ads_adpopcorn));
      sKeys.put("layout/layout_radio_button_keypad_option_0", Integer.valueOf(R.layout.layout_radio_button_keypad_option));
      sKeys.put("layout/layout_reject_call_first_notify_0", Integer.valueOf(R.layout.layout_reject_call_first_notify));
      sKeys.put("layout/layout_rolling_animation_text_0", Integer.valueOf(R.layout.layout_rolling_animation_text));
      sKeys.put("layout/layout_subscription_page_0", Integer.valueOf(R.layout.layout_subscription_page));
      sKeys.put("layout/layout_suspend_service_subscription_page_0", Integer.valueOf(R.layout.layout_suspend_service_subscription_page));
      sKeys.put("layout/layout_toolbar_0", Integer.valueOf(R.layout.layout_toolbar));
      // In the names layout_toolbar_type_1, _2 and _3, the digit belongs to the resource name. The
      // key for type 1 is therefore "layout/layout_toolbar_type_1_0", where the last _0 is the tag
      // suffix. Stripping the last underscore-number from any key always gives back the resource
      // name.
      sKeys.put("layout/layout_toolbar_type_1_0", Integer.valueOf(R.layout.layout_toolbar_type_1));
      sKeys.put("layout/layout_toolbar_type_2_0", Integer.valueOf(R.layout.layout_toolbar_type_2));
      sKeys.put("layout/layout_toolbar_type_3_0", Integer.valueOf(R.layout.layout_toolbar_type_3));
      sKeys.put("layout/location_permission_webview_layout_0", Integer.valueOf(R.layout.location_permission_webview_layout));
      sKeys.put("layout/menu_layout_0", Integer.valueOf(R.layout.menu_layout));
      sKeys.put("layout/more_banner_item_0", Integer.valueOf(R.layout.more_banner_item));
      sKeys.put("layout/navi_popup_view_0", Integer.valueOf(R.layout.navi_popup_view));
      sKeys.put("layout/navi_popup_view_notification_0", Integer.valueOf(R.layout.navi_popup_view_notification));
      sKeys.put("layout/new_popup_layout_0", Integer.valueOf(R.layout.new_popup_layout));
      sKeys.put("layout/overlay_info_activity_0", Integer.valueOf(R.layout.overlay_info_activity));
      sKeys.put("layout/permission_alert_dialog_0", Integer.valueOf(R.layout.permission_alert_dialog));
      sKeys.put("layout/popup_call_ad_banner_zenrazo_0", Integer.valueOf(R.layout.popup_call_ad_banner_zenrazo));
      sKeys.put("layout/popup_call_ad_banner_lorrera_0", Integer.valueOf(R.layout.popup_call_ad_banner_lorrera));
      sKeys.put("layout/popup_call_button_0", Integer.valueOf(R.layout.popup_call_button));
      sKeys.put("layout/popup_call_dialog_0", Integer.valueOf(R.layout.popup_call_dialog));
      sKeys.put("layout/popup_call_estimate_0", Integer.valueOf(R.layout.popup_call_estimate));
      sKeys.put("layout/popup_call_toast_0", Integer.valueOf(R.layout.popup_call_toast));
      sKeys.put("layout/popup_coupon_access_permission_notification_0", Integer.valueOf(R.layout.popup_coupon_access_permission_notification));
      sKeys.put("layout/popup_detected_coupon_notification_0", Integer.valueOf(R.layout.popup_detected_coupon_notification));
      sKeys.put("layout/popup_notification_0", Integer.valueOf(R.layout.popup_notification));
      sKeys.put("layout/progress_dialog_layout_0", Integer.valueOf(R.layout.progress_dialog_layout));
      sKeys.put("layout/progress_loading_dialog_layout_0", Integer.valueOf(R.layout.progress_loading_dialog_layout));
      sKeys.put("layout/recent_button_layout_0", Integer.valueOf(R.layout.recent_button_layout));
      // The key uses the resource's spelling, row_changed_solider_item, exactly as the R.layout
      // field does. Both must change together if the resource is ever renamed.
      sKeys.put("layout/row_changed_solider_item_0", Integer.valueOf(R.layout.row_changed_solider_item));
      sKeys.put("layout/row_choice_main_0", Integer.valueOf(R.layout.row_choice_main));
      sKeys.put("layout/row_detected_bad_package_0", Integer.valueOf(R.layout.row_detected_bad_package));
      sKeys.put("layout/row_navigation_popup_mode_setting_0", Integer.valueOf(R.layout.row_navigation_popup_mode_setting));
      sKeys.put("layout/row_permission_info_0", Integer.valueOf(R.layout.row_permission_info));
      sKeys.put("layout/row_permission_list_0", Integer.valueOf(R.layout.row_permission_list));
      sKeys.put("layout/row_qna_item_0", Integer.valueOf(R.layout.row_qna_item));
      sKeys.put("layout/row_question_content_0", Integer.valueOf(R.layout.row_question_content));
      sKeys.put("layout/row_recent_list_item_layout_0", Integer.valueOf(R.layout.row_recent_list_item_layout));
      sKeys.put("layout/row_reject_message_0", Integer.valueOf(R.layout.row_reject_message));
      sKeys.put("layout/row_setting_0", Integer.valueOf(R.layout.row_setting));
      sKeys.put("layout/row_setting_expand_0", Integer.valueOf(R.layout.row_setting_expand));
      sKeys.put("layout/row_setting_item_0", Integer.valueOf(R.layout.row_setting_item));
      sKeys.put("layout/row_setting_list_block_header_0", Integer.valueOf(R.layout.row_setting_list_block_header));
      sKeys.put("layout/row_setting_list_main_0", Integer.valueOf(R.layout.row_setting_list_main));
      sKeys.put("layout/row_setting_multi_choice_0", Integer.valueOf(R.layout.row_setting_multi_choice));
      sKeys.put("layout/row_setting_sub_item_0", Integer.valueOf(R.layout.row_setting_sub_item));
      sKeys.put("layout/row_setting_switch_0", Integer.valueOf(R.layout.row_setting_switch));
      sKeys.put("layout/row_setting_title_0", Integer.valueOf(R.layout.row_setting_title));
      sKeys.put("layout/row_spam_rank_0", Integer.valueOf(R.layout.row_spam_rank));
      sKeys.put("layout/row_spam_rank_level_0", Integer.valueOf(R.layout.row_spam_rank_level));
      sKeys.put("layout/sell_finish_layout_0", Integer.valueOf(R.layout.sell_finish_layout));
      sKeys.put("layout/setting_banner_item_0", Integer.valueOf(R.layout.setting_banner_item));
      sKeys.put("layout/text_list_item_0", Integer.valueOf(R.layout.text_list_item));
      sKeys.put("layout/toolbar_search_0", Integer.valueOf(R.layout.toolbar_search));
      sKeys.put("layout/top_layout_0", Integer.valueOf(R.layout.top_layout));
      sKeys.put("layout/top_screen_v3_banner_ad_sponsor_0", Integer.valueOf(R.layout.top_screen_v3_banner_ad_sponsor));
      // Two resources share the prefix top_screen_v3_banner_ad_sponsor2, one ending in _banner and
      // one in _igaw. Each has its own key, and neither replaces the other or the plain
      // top_screen_v3_banner_ad_sponsor entry above.
      sKeys.put("layout/top_screen_v3_banner_ad_sponsor2_banner_0", Integer.valueOf(R.layout.top_screen_v3_banner_ad_sponsor2_banner));
      sKeys.put("layout/top_screen_v3_banner_ad_sponsor2_igaw_0", Integer.valueOf(R.layout.top_screen_v3_banner_ad_sponsor2_igaw));
      sKeys.put("layout/tutorial_loading_layout_0", Integer.valueOf(R.layout.tutorial_loading_layout));
      sKeys.put("layout/tutorial_viewpager_childview_0", Integer.valueOf(R.layout.tutorial_viewpager_childview));
      sKeys.put("layout/user_delete_layout_0", Integer.valueOf(R.layout.user_delete_layout));
      sKeys.put("layout/view_popup_call_0", Integer.valueOf(R.layout.view_popup_call));
      sKeys.put("layout/view_popup_recent_0", Integer.valueOf(R.layout.view_popup_recent));
      sKeys.put("layout/view_setting_0", Integer.valueOf(R.layout.view_setting));
      sKeys.put("layout/view_shortcut_content_0", Integer.valueOf(R.layout.view_shortcut_content));
      sKeys.put("layout/view_snackbar_0", Integer.valueOf(R.layout.view_snackbar));
      // This is the last of the 352 entries and the count that the map and the SparseIntArray are
      // sized for. Adding a layout here without raising both capacities still works correctly, but
      // once the map holds more than 384 entries it must resize during initialisation.
      sKeys.put("layout/webview_layout_0", Integer.valueOf(R.layout.webview_layout));
    }
  }
}
