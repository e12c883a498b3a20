package com.melvevex.whowho;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import one.adconnection.sdk.internal.AccoutLayoutBindingImpl;
import one.adconnection.sdk.internal.CommonDialogBinding;
import one.adconnection.sdk.internal.MemoBindingImpl;
import one.adconnection.sdk.internal.FeedContentMyRegisteredSpamBindingImpl;
import one.adconnection.sdk.internal.DialogConfirmTermsCancelBindingImpl;
import one.adconnection.sdk.internal.DialogNeedRegisterEmailBindingImpl;
import one.adconnection.sdk.internal.FeedContentRegisteredSpamAnsimiBindingImpl;
import one.adconnection.sdk.internal.DialogContactBottomSheetBindingImpl;
import one.adconnection.sdk.internal.DialogNotificationAccessSimpleBindingImpl;
import one.adconnection.sdk.internal.FeedContentTodaySpamRankerBindingImpl;
import one.adconnection.sdk.internal.DialogCouponDatepickerBindingImpl;
import one.adconnection.sdk.internal.DialogPhishingFilterBindingImpl;
import one.adconnection.sdk.internal.FeedContentTodaySpamRankingBindingImpl;
import one.adconnection.sdk.internal.DebugModeBinding;
import one.adconnection.sdk.internal.PopcornBannerAdBinding;
import one.adconnection.sdk.internal.ProtectPermissionBinding;
import one.adconnection.sdk.internal.FdsResultBindingImpl;
import one.adconnection.sdk.internal.ProtectSendBinding;
import one.adconnection.sdk.internal.ActivityMainBindingImpl;
import one.adconnection.sdk.internal.DialogRadioListBindingImpl;
import one.adconnection.sdk.internal.ActivityPopupGuideBindingImpl;
import one.adconnection.sdk.internal.AlarmToastBindingImpl;
import one.adconnection.sdk.internal.DialogReportBottomSheetBindingImpl;
import one.adconnection.sdk.internal.EmptyLayoutBindingImpl;
import one.adconnection.sdk.internal.ActivityRecentDetailBindingImpl;
import one.adconnection.sdk.internal.DialogShortCutBindingImpl;
import one.adconnection.sdk.internal.BottomSheetContentLayoutBindingImpl;
import one.adconnection.sdk.internal.ListHeaderBinding;
import one.adconnection.sdk.internal.EditLayoutBindingImpl;
import one.adconnection.sdk.internal.LeaveMembershipBinding;
import one.adconnection.sdk.internal.DialogSmartPayJoinBindingImpl;
import one.adconnection.sdk.internal.BankListItemBindingImpl;
import one.adconnection.sdk.internal.BottomSheetCouponSortBindingImpl;
import one.adconnection.sdk.internal.EditRejectMessageLayoutBindingImpl;
import one.adconnection.sdk.internal.SubscriptionPagesBinding;
import one.adconnection.sdk.internal.DialogLoadingBindingImpl;
import one.adconnection.sdk.internal.AtvCallTestBindingImpl;
import one.adconnection.sdk.internal.DialogSmishing3rdpartyAgreeBindingImpl;
import one.adconnection.sdk.internal.DividerDialerSearchKtBindingImpl;
import one.adconnection.sdk.internal.BottomSheetListLayoutBindingImpl;
import one.adconnection.sdk.internal.ActivityTestBindingImpl;
import one.adconnection.sdk.internal.DialogAccessibilityPermissionToNavigationPopupBindingImpl;
import one.adconnection.sdk.internal.DialogMainAdFreeInfo2BindingImpl;
import one.adconnection.sdk.internal.DialogUserInviteAgreeBindingImpl;
import one.adconnection.sdk.internal.EndUpdatePopupLayoutBindingImpl;
import one.adconnection.sdk.internal.EventPopupLayoutBindingImpl;
import one.adconnection.sdk.internal.DlgDetectionLevelBindingImpl;
import one.adconnection.sdk.internal.BottomSheetPointDialogBindingImpl;
import one.adconnection.sdk.internal.DialogArmyGroupSettingBindingImpl;
import one.adconnection.sdk.internal.DialogMainAdFreeInfoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids to the indices switched on below. The 352 is only an initial capacity, and
   * SparseIntArray grows past it as needed. A get(int) on a key that was never put returns 0. No
   * case handles 0, so an unknown layout falls through to default and yields null.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(352);

  // Creates the binding for layout indices 1 to 50; any other index yields null.
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View root,
      int layoutIndex, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. For the same
    // reason the method needs no return statement after the switch: the compiler sees that every
    // path has already left the method.
    switch(layoutIndex) {
      case 1: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below with "null" in the message. The tag
        // must match exactly, including the "layout/" prefix and the "_0" suffix; any other
        // variant of the same layout is rejected.
        if ("layout/accout_layout_0".equals(tag)) {
          return new AccoutLayoutBindingImpl(component, root);
        }
        // A known index with the wrong tag is a hard error, not a null result. Callers can
        // therefore tell "this layout has no binding here" (null) apart from "the view does not
        // belong to this layout" (exception).
        throw new IllegalArgumentException("The tag for accout_layout is invalid. Received: " + tag);
      }
      // The default branch sits between cases, but Java matches every case label first and takes
      // default only when none fits. Its position changes nothing. Any index outside 1 to 50,
      // including 0, returns null here rather than throwing.
      default: {
        return null;
      }
      case 2: {
        if ("layout/activity_hidden_lg_menu_0".equals(tag)) {
          // The binding class name does not follow the layout name here. The switch pairs each
          // layout with its class by tag, not by class name, so renaming one side without the
          // other breaks creation for this index.
          return new DebugModeBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for activity_hidden_lg_menu is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_popup_guide_0".equals(tag)) {
          return new ActivityPopupGuideBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for activity_popup_guide is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_recent_detail_0".equals(tag)) {
          return new ActivityRecentDetailBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for activity_recent_detail is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/alarm_toast_0".equals(tag)) {
          return new AlarmToastBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for alarm_toast is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/atv_call_test_0".equals(tag)) {
          return new AtvCallTestBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for atv_call_test is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/bank_list_item_0".equals(tag)) {
          return new BankListItemBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for bank_list_item is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/bottom_sheet_content_layout_0".equals(tag)) {
          return new BottomSheetContentLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_content_layout is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/bottom_sheet_coupon_sort_0".equals(tag)) {
          return new BottomSheetCouponSortBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_coupon_sort is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/bottom_sheet_list_layout_0".equals(tag)) {
          return new BottomSheetListLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_list_layout is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/bottom_sheet_point_dialog_0".equals(tag)) {
          return new BottomSheetPointDialogBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_point_dialog is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/detail_header_spam_0".equals(tag)) {
          // The class name and the layout name differ here too. The tag decides which class is
          // built, so the pairing must be kept as written.
          return new ListHeaderBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for detail_header_spam is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/dialog_accessibility_permission_to_navigation_popup_0".equals(tag)) {
          return new DialogAccessibilityPermissionToNavigationPopupBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_accessibility_permission_to_navigation_popup is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/dialog_army_group_setting_0".equals(tag)) {
          return new DialogArmyGroupSettingBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_army_group_setting is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/dialog_common_bottom_sheet_0".equals(tag)) {
          // The binding class name differs from the layout name. Keep this tag and this class
          // together.
          return new CommonDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_common_bottom_sheet is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/dialog_confirm_terms_cancel_0".equals(tag)) {
          return new DialogConfirmTermsCancelBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_terms_cancel is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/dialog_contact_bottom_sheet_0".equals(tag)) {
          return new DialogContactBottomSheetBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_bottom_sheet is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/dialog_coupon_datepicker_0".equals(tag)) {
          return new DialogCouponDatepickerBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_datepicker is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/dialog_exit_0".equals(tag)) {
          // The binding class name differs from the layout name. Keep this tag and this class
          // together.
          return new PopcornBannerAdBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/dialog_fds_0".equals(tag)) {
          // The binding class name differs from the layout name. Keep this tag and this class
          // together.
          return new FdsResultBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_fds is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/dialog_leave_membership_info_0".equals(tag)) {
          // The binding class name differs from the layout name. Keep this tag and this class
          // together.
          return new LeaveMembershipBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_membership_info is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/dialog_main_ad_free_info_0".equals(tag)) {
          return new DialogMainAdFreeInfoBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_main_ad_free_info is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/dialog_main_ad_free_info2_0".equals(tag)) {
          return new DialogMainAdFreeInfo2BindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_main_ad_free_info2 is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_memo_0".equals(tag)) {
          // The binding class name differs from the layout name. Keep this tag and this class
          // together.
          return new MemoBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_memo is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/dialog_need_register_email_0".equals(tag)) {
          return new DialogNeedRegisterEmailBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_need_register_email is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/dialog_notification_access_simple_0".equals(tag)) {
          return new DialogNotificationAccessSimpleBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_access_simple is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/dialog_phishing_filter_0".equals(tag)) {
          return new DialogPhishingFilterBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_phishing_filter is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/dialog_protect_permission_0".equals(tag)) {
          // The binding class name differs from the layout name. Keep this tag and this class
          // together.
          return new ProtectPermissionBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_protect_permission is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/dialog_protect_send_bottom_sheet_0".equals(tag)) {
          // The binding class name differs from the layout name. Keep this tag and this class
          // together.
          return new ProtectSendBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_protect_send_bottom_sheet is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/dialog_radio_list_0".equals(tag)) {
          return new DialogRadioListBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_radio_list is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/dialog_report_bottom_sheet_0".equals(tag)) {
          return new DialogReportBottomSheetBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_report_bottom_sheet is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dialog_short_cut_0".equals(tag)) {
          return new DialogShortCutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_short_cut is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dialog_smart_pay_join_0".equals(tag)) {
          return new DialogSmartPayJoinBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_pay_join is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/dialog_smishing_3rdparty_agree_0".equals(tag)) {
          return new DialogSmishing3rdpartyAgreeBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_smishing_3rdparty_agree is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/dialog_user_invite_agree_0".equals(tag)) {
          return new DialogUserInviteAgreeBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_user_invite_agree is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/divider_dialer_search_kt_0".equals(tag)) {
          return new DividerDialerSearchKtBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for divider_dialer_search_kt is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dlg_detection_level_0".equals(tag)) {
          return new DlgDetectionLevelBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dlg_detection_level is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/edit_layout_0".equals(tag)) {
          return new EditLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for edit_layout is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/edit_reject_message_layout_0".equals(tag)) {
          return new EditRejectMessageLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for edit_reject_message_layout is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/end_update_popup_layout_0".equals(tag)) {
          return new EndUpdatePopupLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for end_update_popup_layout is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/event_popup_layout_0".equals(tag)) {
          return new EventPopupLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for event_popup_layout is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/feed_content_my_registered_spam_0".equals(tag)) {
          return new FeedContentMyRegisteredSpamBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for feed_content_my_registered_spam is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/feed_content_registered_spam_ansimi_0".equals(tag)) {
          return new FeedContentRegisteredSpamAnsimiBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for feed_content_registered_spam_ansimi is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/feed_content_today_spam_ranker_0".equals(tag)) {
          return new FeedContentTodaySpamRankerBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for feed_content_today_spam_ranker is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/feed_content_today_spam_ranking_0".equals(tag)) {
          return new FeedContentTodaySpamRankingBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for feed_content_today_spam_ranking is invalid. Received: " + tag);
      }
      // This is the highest index handled by this method. An index of 51 or above reaches default
      // and returns null here.
      case 50: {
        if ("layout/fragment_ad_free_0".equals(tag)) {
          // The binding class name differs from the layout name. Keep this tag and this class
          // together.
          return new SubscriptionPagesBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_free is invalid. Received: " + tag);
      }
    }
  }
}
