/*
 * Assigns each layout resource an int identifier through a public static final field, with no
 * methods and no state beyond these constants. A value only names a layout: the view tree is built
 * when code hands the value to an Android inflation call such as LayoutInflater.inflate or
 * Activity.setContentView. All values begin with 0x7f0d and rise strictly down the file, so no two
 * fields share a value. The sequence has gaps, though, so neighbours cannot be computed from one
 * another.
 */
package com.melvevex.whowho;

public final class R$layout {
  /**
   * This is the smallest value in the class, 0x7f0d001c. Because identifiers do not start at zero,
   * a value cannot serve directly as an index into a list of layouts without an explicit mapping.
   */
  public static final int accout_layout=0x7f0d001c;

  /**
   * The activity_ fields hold 0x7f0d0022 and then 0x7f0d0024 through 0x7f0d0027. No field here
   * holds 0x7f0d0023, so adding one to activity_hidden_lg_menu does not reach activity_main.
   */
  public static final int activity_hidden_lg_menu=0x7f0d0022;

  public static final int activity_main=0x7f0d0024;

  public static final int activity_popup_guide=0x7f0d0025;

  public static final int activity_recent_detail=0x7f0d0026;

  public static final int activity_test=0x7f0d0027;

  /**
   * There is a jump of 44 from activity_test at 0x7f0d0027 to 0x7f0d0053 here. Gaps of this size
   * occur several times in the file.
   */
  public static final int ai_protect_alarm_layout=0x7f0d0053;

  public static final int alarm_toast=0x7f0d0054;

  public static final int atv_call_test=0x7f0d0064;

  public static final int atv_intro=0x7f0d0065;

  public static final int atv_intro_senior=0x7f0d0066;

  public static final int atv_intro_senior2=0x7f0d0067;

  public static final int bank_list_item=0x7f0d0068;

  /**
   * bottom_sheet_content_layout through bottom_sheet_point_dialog take the four consecutive values
   * 0x7f0d0090 to 0x7f0d0093.
   */
  public static final int bottom_sheet_content_layout=0x7f0d0090;

  public static final int bottom_sheet_coupon_sort=0x7f0d0091;

  public static final int bottom_sheet_list_layout=0x7f0d0092;

  public static final int bottom_sheet_point_dialog=0x7f0d0093;

  /**
   * The three values 0x7f0d0094 to 0x7f0d0096, between bottom_sheet_point_dialog and this field,
   * belong to no field in this class.
   */
  public static final int check_blocked_call_popup_item_layout=0x7f0d0097;

  /**
   * This value skips 0x7f0d0098 and 0x7f0d0099 after check_blocked_call_popup_item_layout.
   */
  public static final int custom_notification_small=0x7f0d009a;

  /**
   * This is a jump of 17 from 0x7f0d009a, after which the dialog_ fields follow without a gap.
   */
  public static final int detail_header_spam=0x7f0d00ab;

  /**
   * The dialog_ run has 24 fields spread over 25 values, from 0x7f0d00ac to 0x7f0d00c4. The extra
   * value is 0x7f0d00b4, between dialog_fds and dialog_leave_membership_info, which no field uses.
   */
  public static final int dialog_accessibility_permission_to_navigation_popup=0x7f0d00ac;

  public static final int dialog_army_group_setting=0x7f0d00ad;

  public static final int dialog_common_bottom_sheet=0x7f0d00ae;

  public static final int dialog_confirm_terms_cancel=0x7f0d00af;

  public static final int dialog_contact_bottom_sheet=0x7f0d00b0;

  public static final int dialog_coupon_datepicker=0x7f0d00b1;

  public static final int dialog_exit=0x7f0d00b2;

  public static final int dialog_fds=0x7f0d00b3;

  public static final int dialog_leave_membership_info=0x7f0d00b5;

  public static final int dialog_loading=0x7f0d00b6;

  public static final int dialog_main_ad_free_info=0x7f0d00b7;

  public static final int dialog_main_ad_free_info2=0x7f0d00b8;

  public static final int dialog_memo=0x7f0d00b9;

  public static final int dialog_need_register_email=0x7f0d00ba;

  public static final int dialog_notification_access_simple=0x7f0d00bb;

  public static final int dialog_phishing_filter=0x7f0d00bc;

  public static final int dialog_protect_permission=0x7f0d00bd;

  public static final int dialog_protect_send_bottom_sheet=0x7f0d00be;

  public static final int dialog_radio_list=0x7f0d00bf;

  public static final int dialog_report_bottom_sheet=0x7f0d00c0;

  public static final int dialog_short_cut=0x7f0d00c1;

  public static final int dialog_smart_pay_join=0x7f0d00c2;

  public static final int dialog_smishing_3rdparty_agree=0x7f0d00c3;

  public static final int dialog_user_invite_agree=0x7f0d00c4;

  /**
   * divider_dialer_search and divider_dialer_search_kt take 0x7f0d00c5 and 0x7f0d00c6, directly
   * after the last dialog_ value.
   */
  public static final int divider_dialer_search=0x7f0d00c5;

  public static final int divider_dialer_search_kt=0x7f0d00c6;

  /**
   * dlg_detection_level at 0x7f0d00c7 is followed by edit_layout at 0x7f0d00c9, skipping
   * 0x7f0d00c8.
   */
  public static final int dlg_detection_level=0x7f0d00c7;

  public static final int edit_layout=0x7f0d00c9;

  public static final int edit_reject_message_layout=0x7f0d00ca;

  public static final int empty_layout=0x7f0d00cb;

  /**
   * end_update_popup_layout at 0x7f0d00cc and layout_end_update_popup at 0x7f0d01cf are distinct
   * fields with distinct values. Using one in place of the other selects a different layout.
   */
  public static final int end_update_popup_layout=0x7f0d00cc;

  /**
   * This value skips the four values 0x7f0d00cd to 0x7f0d00d0.
   */
  public static final int event_popup_layout=0x7f0d00d1;

  /**
   * The four feed_content_ values, 0x7f0d00d2 to 0x7f0d00d5, lead straight into the fragment_ run
   * with no gap.
   */
  public static final int feed_content_my_registered_spam=0x7f0d00d2;

  public static final int feed_content_registered_spam_ansimi=0x7f0d00d3;

  public static final int feed_content_today_spam_ranker=0x7f0d00d4;

  public static final int feed_content_today_spam_ranking=0x7f0d00d5;

  /**
   * This field starts the longest unbroken run in the file. 134 fragment_ fields take every value
   * from 0x7f0d00d6 to 0x7f0d015b: 0x15b minus 0xd6 is 133, and each following field is one
   * higher.
   */
  public static final int fragment_ad_free=0x7f0d00d6;

  public static final int fragment_adfree_event_dialog=0x7f0d00d7;

  public static final int fragment_agree=0x7f0d00d8;

  public static final int fragment_ai_caps=0x7f0d00d9;

  public static final int fragment_another_dialog=0x7f0d00da;

  public static final int fragment_app_scan_delete_dialog=0x7f0d00db;

  public static final int fragment_app_scan_main=0x7f0d00dc;

  public static final int fragment_app_scan_search=0x7f0d00dd;

  public static final int fragment_app_scan_search_result=0x7f0d00de;

  public static final int fragment_app_scan_search_result_detail=0x7f0d00df;

  public static final int fragment_bank_account=0x7f0d00e0;

  public static final int fragment_bank_account_result=0x7f0d00e1;

  public static final int fragment_block_guide_dialog=0x7f0d00e2;

  public static final int fragment_block_number=0x7f0d00e3;

  public static final int fragment_block_number_history=0x7f0d00e4;

  public static final int fragment_block_number_manage=0x7f0d00e5;

  public static final int fragment_block_number_setting=0x7f0d00e6;

  public static final int fragment_bunker_profile=0x7f0d00e7;

  public static final int fragment_cert=0x7f0d00e8;

  public static final int fragment_changed_dialog=0x7f0d00e9;

  /**
   * Every field here is a compile-time constant. Values such as this one can therefore serve as
   * case labels when code switches on an int layout identifier.
   */
  public static final int fragment_common_dialog=0x7f0d00ea;

  public static final int fragment_common_type_dialog=0x7f0d00eb;

  public static final int fragment_contact=0x7f0d00ec;

  public static final int fragment_coupon=0x7f0d00ed;

  public static final int fragment_coupon_available=0x7f0d00ee;

  public static final int fragment_coupon_detail=0x7f0d00ef;

  public static final int fragment_coupon_edit=0x7f0d00f0;

  public static final int fragment_coupon_expire=0x7f0d00f1;

  public static final int fragment_coupon_fullscreen=0x7f0d00f2;

  public static final int fragment_coupon_notification=0x7f0d00f3;

  public static final int fragment_coupon_settings=0x7f0d00f4;

  public static final int fragment_custom_dialog=0x7f0d00f5;

  public static final int fragment_default_dialer=0x7f0d00f6;

  public static final int fragment_default_dialer_tutorial=0x7f0d00f7;

  public static final int fragment_dialer_setting=0x7f0d00f8;

  public static final int fragment_disable_setting=0x7f0d00f9;

  public static final int fragment_discharge_dialog=0x7f0d00fa;

  public static final int fragment_email=0x7f0d00fb;

  public static final int fragment_event_webview=0x7f0d00fc;

  public static final int fragment_feed=0x7f0d00fd;

  public static final int fragment_full_webview=0x7f0d00fe;

  public static final int fragment_general=0x7f0d00ff;

  public static final int fragment_home=0x7f0d0100;

  public static final int fragment_home_search=0x7f0d0101;

  public static final int fragment_html_dialog=0x7f0d0102;

  public static final int fragment_intercept_setting=0x7f0d0103;

  public static final int fragment_intercepter_block_dialog=0x7f0d0104;

  /**
   * fragment_intro and its four suffixed variants take the consecutive values 0x7f0d0105 to
   * 0x7f0d0109.
   */
  public static final int fragment_intro=0x7f0d0105;

  public static final int fragment_intro_another=0x7f0d0106;

  public static final int fragment_intro_bunker=0x7f0d0107;

  public static final int fragment_intro_secom=0x7f0d0108;

  public static final int fragment_intro_whowho=0x7f0d0109;

  public static final int fragment_key_pad=0x7f0d010a;

  public static final int fragment_kitkat_notice=0x7f0d010b;

  public static final int fragment_line_detail=0x7f0d010c;

  /**
   * javac copies constant values like this one into each class that reads them. If a value in this
   * file changes, every class that reads it must be recompiled, or it keeps using the old number.
   */
  public static final int fragment_main=0x7f0d010d;

  public static final int fragment_memo_detail=0x7f0d010e;

  public static final int fragment_memo_summary=0x7f0d010f;

  public static final int fragment_military=0x7f0d0110;

  public static final int fragment_more_detail=0x7f0d0111;

  public static final int fragment_move_wallet=0x7f0d0112;

  public static final int fragment_nft_sell=0x7f0d0113;

  public static final int fragment_notify_permission=0x7f0d0114;

  public static final int fragment_oem_tutorial=0x7f0d0115;

  public static final int fragment_open_license=0x7f0d0116;

  /**
   * The three fragment_outgoing_ dialog fields hold 0x7f0d0117 to 0x7f0d0119, and
   * fragment_outgoing_setting follows at 0x7f0d011a.
   */
  public static final int fragment_outgoing_danger_dialog=0x7f0d0117;

  public static final int fragment_outgoing_doubt_dialog=0x7f0d0118;

  public static final int fragment_outgoing_safe_dialog=0x7f0d0119;

  public static final int fragment_outgoing_setting=0x7f0d011a;

  public static final int fragment_overlay_permission=0x7f0d011b;

  public static final int fragment_permission=0x7f0d011c;

  public static final int fragment_permission_dialog=0x7f0d011d;

  public static final int fragment_permission_tutorial=0x7f0d011e;

  public static final int fragment_phishing=0x7f0d011f;

  public static final int fragment_phishing_detail=0x7f0d0120;

  public static final int fragment_phone=0x7f0d0121;

  public static final int fragment_point_list=0x7f0d0122;

  public static final int fragment_point_terms=0x7f0d0123;

  public static final int fragment_primary_tutorial=0x7f0d0124;

  public static final int fragment_profile=0x7f0d0125;

  public static final int fragment_profile_edit=0x7f0d0126;

  public static final int fragment_protect_info=0x7f0d0127;

  public static final int fragment_protect_invite=0x7f0d0128;

  public static final int fragment_protect_main=0x7f0d0129;

  public static final int fragment_protect_people=0x7f0d012a;

  public static final int fragment_protect_people_modify=0x7f0d012b;

  public static final int fragment_protect_service_agree=0x7f0d012c;

  public static final int fragment_protect_service_term=0x7f0d012d;

  public static final int fragment_qna=0x7f0d012e;

  public static final int fragment_qna_terms=0x7f0d012f;

  public static final int fragment_question_list=0x7f0d0130;

  public static final int fragment_realtime_spam=0x7f0d0131;

  public static final int fragment_recent=0x7f0d0132;

  public static final int fragment_recent_main=0x7f0d0133;

  public static final int fragment_recommend_code_dialog=0x7f0d0134;

  public static final int fragment_register=0x7f0d0135;

  public static final int fragment_reject_message=0x7f0d0136;

  public static final int fragment_report_number=0x7f0d0137;

  public static final int fragment_report_share=0x7f0d0138;

  public static final int fragment_report_spam=0x7f0d0139;

  public static final int fragment_router=0x7f0d013a;

  public static final int fragment_safe_number=0x7f0d013b;

  public static final int fragment_schema=0x7f0d013c;

  public static final int fragment_search=0x7f0d013d;

  public static final int fragment_search_result_detail=0x7f0d013e;

  public static final int fragment_select_bank=0x7f0d013f;

  public static final int fragment_setting=0x7f0d0140;

  public static final int fragment_setting_dialog=0x7f0d0141;

  public static final int fragment_setting_point_terms=0x7f0d0142;

  public static final int fragment_share_number=0x7f0d0143;

  public static final int fragment_sign=0x7f0d0144;

  public static final int fragment_sign_location=0x7f0d0145;

  public static final int fragment_sign_up=0x7f0d0146;

  public static final int fragment_smishing_detection=0x7f0d0147;

  /**
   * The four fragment_sms_ fields take 0x7f0d0148 to 0x7f0d014b in declaration order.
   */
  public static final int fragment_sms_cert=0x7f0d0148;

  public static final int fragment_sms_input=0x7f0d0149;

  public static final int fragment_sms_otp_input=0x7f0d014a;

  public static final int fragment_sms_under_age=0x7f0d014b;

  public static final int fragment_soldier_dialog=0x7f0d014c;

  public static final int fragment_spam_detail=0x7f0d014d;

  public static final int fragment_spam_index=0x7f0d014e;

  public static final int fragment_spam_number=0x7f0d014f;

  public static final int fragment_spam_type=0x7f0d0150;

  public static final int fragment_speed_dial_search=0x7f0d0151;

  public static final int fragment_speed_dial_setting=0x7f0d0152;

  public static final int fragment_survey=0x7f0d0153;

  public static final int fragment_terms=0x7f0d0154;

  public static final int fragment_terms_webview=0x7f0d0155;

  public static final int fragment_text=0x7f0d0156;

  public static final int fragment_top_screen_position=0x7f0d0157;

  public static final int fragment_voice_phishing=0x7f0d0158;

  public static final int fragment_webview=0x7f0d0159;

  public static final int fragment_whowho_tutorial=0x7f0d015a;

  public static final int fragment_write_question=0x7f0d015b;

  /**
   * full_dialog_layout takes 0x7f0d015c, directly after the fragment_ run. header_phishing then
   * jumps to 0x7f0d0169, leaving the twelve values 0x7f0d015d to 0x7f0d0168 unused.
   */
  public static final int full_dialog_layout=0x7f0d015c;

  public static final int header_phishing=0x7f0d0169;

  public static final int header_real_time_spam=0x7f0d016a;

  public static final int header_real_time_spam_top=0x7f0d016b;

  public static final int header_view_layout=0x7f0d016c;

  /**
   * The six home_ fields hold 0x7f0d016d to 0x7f0d0172 in order, and the three home_point_recent_
   * entries close that run.
   */
  public static final int home_my_layout=0x7f0d016d;

  public static final int home_network_error_view=0x7f0d016e;

  public static final int home_point_layout=0x7f0d016f;

  public static final int home_point_recent_footer=0x7f0d0170;

  public static final int home_point_recent_header=0x7f0d0171;

  public static final int home_point_recent_item=0x7f0d0172;

  /**
   * The item_ fields form a 65-entry unbroken run from 0x7f0d0185 to 0x7f0d01c5. The run is
   * entered after a jump of 19 from home_point_recent_item at 0x7f0d0172.
   */
  public static final int item_account=0x7f0d0185;

  public static final int item_app_scan=0x7f0d0186;

  public static final int item_block_history=0x7f0d0187;

  public static final int item_block_number=0x7f0d0188;

  public static final int item_contact=0x7f0d0189;

  public static final int item_contact_search=0x7f0d018a;

  public static final int item_contact_section=0x7f0d018b;

  public static final int item_feed_normal=0x7f0d018c;

  public static final int item_feed_protect=0x7f0d018d;

  public static final int item_home_banner=0x7f0d018e;

  public static final int item_home_mvno=0x7f0d018f;

  public static final int item_home_news=0x7f0d0190;

  public static final int item_line_detail_call=0x7f0d0191;

  public static final int item_line_detail_mms=0x7f0d0192;

  public static final int item_line_detail_rcs=0x7f0d0193;

  public static final int item_line_detail_sms=0x7f0d0194;

  public static final int item_mcp_setting_arrow=0x7f0d0195;

  public static final int item_mcp_setting_onoff=0x7f0d0196;

  public static final int item_memo_detail=0x7f0d0197;

  public static final int item_memo_summary=0x7f0d0198;

  public static final int item_memo_summary_section=0x7f0d0199;

  public static final int item_more_setting=0x7f0d019a;

  public static final int item_numbers=0x7f0d019b;

  public static final int item_oem_block_number=0x7f0d019c;

  public static final int item_pager_mobile_coupon=0x7f0d019d;

  /**
   * The nine fields from item_phishing to item_phishing_header take 0x7f0d019e to 0x7f0d01a6.
   */
  public static final int item_phishing=0x7f0d019e;

  public static final int item_phishing_detail=0x7f0d019f;

  public static final int item_phishing_detail_like=0x7f0d01a0;

  public static final int item_phishing_detection_detail_message=0x7f0d01a1;

  public static final int item_phishing_detection_detail_phone_number=0x7f0d01a2;

  public static final int item_phishing_detection_detail_unchecked_number_info=0x7f0d01a3;

  public static final int item_phishing_detection_detail_url=0x7f0d01a4;

  public static final int item_phishing_divider=0x7f0d01a5;

  public static final int item_phishing_header=0x7f0d01a6;

  public static final int item_point_service_recyclerview=0x7f0d01a7;

  public static final int item_popup_call_auto_response_message=0x7f0d01a8;

  public static final int item_popup_call_estimate=0x7f0d01a9;

  public static final int item_popup_call_phishing_detection=0x7f0d01aa;

  public static final int item_profile_menu=0x7f0d01ab;

  public static final int item_protect_invite=0x7f0d01ac;

  public static final int item_protect_user=0x7f0d01ad;

  public static final int item_protect_user_modify=0x7f0d01ae;

  /**
   * The six item_recent_ fields, from item_recent_ad to item_recent_sms, hold 0x7f0d01af to
   * 0x7f0d01b4.
   */
  public static final int item_recent_ad=0x7f0d01af;

  public static final int item_recent_call=0x7f0d01b0;

  public static final int item_recent_mms=0x7f0d01b1;

  public static final int item_recent_rcs=0x7f0d01b2;

  public static final int item_recent_section=0x7f0d01b3;

  public static final int item_recent_sms=0x7f0d01b4;

  public static final int item_recycler_mobile_coupon=0x7f0d01b5;

  public static final int item_report_spam=0x7f0d01b6;

  public static final int item_safe_number=0x7f0d01b7;

  public static final int item_search_contact=0x7f0d01b8;

  public static final int item_search_log=0x7f0d01b9;

  public static final int item_search_result=0x7f0d01ba;

  public static final int item_search_whowho=0x7f0d01bb;

  public static final int item_setting=0x7f0d01bc;

  public static final int item_share_number=0x7f0d01bd;

  public static final int item_spam_board=0x7f0d01be;

  public static final int item_spam_number=0x7f0d01bf;

  public static final int item_spam_rank=0x7f0d01c0;

  public static final int item_speed_dial=0x7f0d01c1;

  public static final int item_speed_dial_search=0x7f0d01c2;

  public static final int item_survey=0x7f0d01c3;

  public static final int item_survey_select=0x7f0d01c4;

  public static final int item_tutorial_swipe=0x7f0d01c5;

  /**
   * The layout_ run follows item_tutorial_swipe with no gap: 37 fields from 0x7f0d01c6 to
   * 0x7f0d01ea.
   */
  public static final int layout_adx_banner=0x7f0d01c6;

  public static final int layout_check_blocked_number=0x7f0d01c7;

  public static final int layout_common_popup=0x7f0d01c8;

  public static final int layout_common_popup_content_checkbox=0x7f0d01c9;

  public static final int layout_common_popup_content_third_permission=0x7f0d01ca;

  public static final int layout_contact_match_list=0x7f0d01cb;

  public static final int layout_container=0x7f0d01cc;

  public static final int layout_done_subscription_page=0x7f0d01cd;

  public static final int layout_emcg_igaw_banner=0x7f0d01ce;

  public static final int layout_end_update_popup=0x7f0d01cf;

  public static final int layout_floating_lorrera=0x7f0d01d0;

  public static final int layout_home_search=0x7f0d01d1;

  public static final int layout_indexer_view=0x7f0d01d2;

  public static final int layout_key=0x7f0d01d3;

  public static final int layout_keypad=0x7f0d01d4;

  public static final int layout_media_native_ad=0x7f0d01d5;

  public static final int layout_nft_progress=0x7f0d01d6;

  public static final int layout_point_description=0x7f0d01d7;

  /**
   * layout_popup_call at 0x7f0d01d8 is a different field from view_popup_call at 0x7f0d02ba and
   * popup_call_dialog at 0x7f0d0284. Their similar names imply no link between their values.
   */
  public static final int layout_popup_call=0x7f0d01d8;

  public static final int layout_popup_call_ad_banner_templete=0x7f0d01d9;

  /**
   * Each plain and _adpopcorn pair of layout_popup_ fields holds two adjacent but distinct values,
   * such as 0x7f0d01da and 0x7f0d01db here. Code choosing between them has to pass the matching
   * constant.
   */
  public static final int layout_popup_call_banner_ads=0x7f0d01da;

  public static final int layout_popup_call_banner_ads_adpopcorn=0x7f0d01db;

  public static final int layout_popup_call_floating_ads=0x7f0d01dc;

  public static final int layout_popup_call_floating_ads_adpopcorn=0x7f0d01dd;

  public static final int layout_popup_call_point_ballon=0x7f0d01de;

  public static final int layout_popup_notification_banner_ads=0x7f0d01df;

  public static final int layout_popup_notification_banner_ads_adpopcorn=0x7f0d01e0;

  public static final int layout_radio_button_keypad_option=0x7f0d01e1;

  public static final int layout_recent_ads=0x7f0d01e2;

  public static final int layout_reject_call_first_notify=0x7f0d01e3;

  public static final int layout_rolling_animation_text=0x7f0d01e4;

  public static final int layout_subscription_page=0x7f0d01e5;

  public static final int layout_suspend_service_subscription_page=0x7f0d01e6;

  /**
   * layout_toolbar and its three type_ variants take the last four values of the layout_ run,
   * 0x7f0d01e7 to 0x7f0d01ea.
   */
  public static final int layout_toolbar=0x7f0d01e7;

  public static final int layout_toolbar_type_1=0x7f0d01e8;

  public static final int layout_toolbar_type_2=0x7f0d01e9;

  public static final int layout_toolbar_type_3=0x7f0d01ea;

  /**
   * After 0x7f0d01ea the next value is 0x7f0d01f2, so the seven values 0x7f0d01eb to 0x7f0d01f1
   * are unused.
   */
  public static final int location_permission_webview_layout=0x7f0d01f2;

  /**
   * Despite its name, this is a layout identifier in the 0x7f0d range, not one of R$menu's 0x7f0f
   * values. The largest jump in the file, 79 up from 0x7f0d01f2, leads here.
   */
  public static final int menu_layout=0x7f0d0241;

  public static final int more_banner_item=0x7f0d024b;

  /**
   * navi_popup_view and navi_popup_view_notification are consecutive at 0x7f0d0272 and 0x7f0d0273,
   * followed directly by new_popup_layout at 0x7f0d0274.
   */
  public static final int navi_popup_view=0x7f0d0272;

  public static final int navi_popup_view_notification=0x7f0d0273;

  public static final int new_popup_layout=0x7f0d0274;

  /**
   * notification_autoanswer and notification_event_push take 0x7f0d0277 and 0x7f0d0278, while
   * notification_widget jumps to 0x7f0d027d.
   */
  public static final int notification_autoanswer=0x7f0d0277;

  public static final int notification_event_push=0x7f0d0278;

  public static final int notification_widget=0x7f0d027d;

  /**
   * From this field at 0x7f0d027f to row_spam_rank_level at 0x7f0d02a1, 35 fields take consecutive
   * values.
   */
  public static final int overlay_info_activity=0x7f0d027f;

  public static final int permission_alert_dialog=0x7f0d0280;

  /**
   * Here values follow declaration order, not name order. popup_call_ad_banner_zenrazo takes
   * 0x7f0d0281 and popup_call_ad_banner_lorrera takes 0x7f0d0282, so sorting these names would not
   * sort their identifiers. The six popup_call_ fields end at 0x7f0d0286.
   */
  public static final int popup_call_ad_banner_zenrazo=0x7f0d0281;

  public static final int popup_call_ad_banner_lorrera=0x7f0d0282;

  public static final int popup_call_button=0x7f0d0283;

  public static final int popup_call_dialog=0x7f0d0284;

  public static final int popup_call_estimate=0x7f0d0285;

  public static final int popup_call_toast=0x7f0d0286;

  public static final int popup_coupon_access_permission_notification=0x7f0d0287;

  public static final int popup_detected_coupon_notification=0x7f0d0288;

  public static final int popup_notification=0x7f0d0289;

  /**
   * progress_dialog_layout and progress_loading_dialog_layout are separate layouts at 0x7f0d028a
   * and 0x7f0d028b.
   */
  public static final int progress_dialog_layout=0x7f0d028a;

  public static final int progress_loading_dialog_layout=0x7f0d028b;

  public static final int recent_button_layout=0x7f0d028c;

  /**
   * The 21 row_ fields, 0x7f0d028d to 0x7f0d02a1, close the consecutive run that began at
   * overlay_info_activity.
   */
  public static final int row_changed_solider_item=0x7f0d028d;

  public static final int row_choice_main=0x7f0d028e;

  public static final int row_detected_bad_package=0x7f0d028f;

  public static final int row_navigation_popup_mode_setting=0x7f0d0290;

  public static final int row_permission_info=0x7f0d0291;

  public static final int row_permission_list=0x7f0d0292;

  public static final int row_qna_item=0x7f0d0293;

  public static final int row_question_content=0x7f0d0294;

  public static final int row_recent_list_item_layout=0x7f0d0295;

  public static final int row_reject_message=0x7f0d0296;

  public static final int row_setting=0x7f0d0297;

  public static final int row_setting_expand=0x7f0d0298;

  public static final int row_setting_item=0x7f0d0299;

  public static final int row_setting_list_block_header=0x7f0d029a;

  public static final int row_setting_list_main=0x7f0d029b;

  public static final int row_setting_multi_choice=0x7f0d029c;

  public static final int row_setting_sub_item=0x7f0d029d;

  public static final int row_setting_switch=0x7f0d029e;

  public static final int row_setting_title=0x7f0d029f;

  public static final int row_spam_rank=0x7f0d02a0;

  public static final int row_spam_rank_level=0x7f0d02a1;

  /**
   * sell_finish_layout at 0x7f0d02a6 follows four unused values, 0x7f0d02a2 to 0x7f0d02a5.
   */
  public static final int sell_finish_layout=0x7f0d02a6;

  public static final int setting_banner_item=0x7f0d02a7;

  /**
   * text_list_item at 0x7f0d02aa starts a run of ten consecutive values that ends with
   * user_delete_layout at 0x7f0d02b3.
   */
  public static final int text_list_item=0x7f0d02aa;

  public static final int toolbar_search=0x7f0d02ab;

  public static final int top_layout=0x7f0d02ac;

  /**
   * The four top_screen_v3_banner_ad_sponsor fields sit at 0x7f0d02ad to 0x7f0d02b0. Each name has
   * its own identifier, so switching between them means passing a different value.
   */
  public static final int top_screen_v3_banner_ad_sponsor=0x7f0d02ad;

  public static final int top_screen_v3_banner_ad_sponsor2_adx=0x7f0d02ae;

  public static final int top_screen_v3_banner_ad_sponsor2_banner=0x7f0d02af;

  public static final int top_screen_v3_banner_ad_sponsor2_igaw=0x7f0d02b0;

  public static final int tutorial_loading_layout=0x7f0d02b1;

  public static final int tutorial_viewpager_childview=0x7f0d02b2;

  public static final int user_delete_layout=0x7f0d02b3;

  /**
   * The view_ fields run from 0x7f0d02b7 to 0x7f0d02be, after three unused values, 0x7f0d02b4 to
   * 0x7f0d02b6.
   */
  public static final int view_oem_detection=0x7f0d02b7;

  public static final int view_oem_end_call_detection=0x7f0d02b8;

  public static final int view_popup_ads_adx=0x7f0d02b9;

  public static final int view_popup_call=0x7f0d02ba;

  public static final int view_popup_recent=0x7f0d02bb;

  public static final int view_setting=0x7f0d02bc;

  public static final int view_shortcut_content=0x7f0d02bd;

  public static final int view_snackbar=0x7f0d02be;

  /**
   * This is the largest value in the class, 0x7f0d02bf, one past view_snackbar.
   */
  public static final int webview_layout=0x7f0d02bf;

  /**
   * The constructor is private and empty, so the class cannot be instantiated from outside. The
   * constants are reached as R$layout.name, with the dollar sign written in source because it is
   * part of this top-level class name.
   */
  private R$layout() {}
}
