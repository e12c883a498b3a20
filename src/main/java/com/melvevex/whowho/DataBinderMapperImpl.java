/*
 * Maps each data-binding layout resource id of this module to the binding class that wires its
 * views, and answers the reverse lookups the data-binding runtime asks for. A layout id is first
 * turned into a dense index from 1 to 353 by the static layoutIdToIndex table. getDataBinder then
 * requires a non-null root-view tag and picks one of eight range methods by (index - 1) / 50. That
 * method compares the tag with the one "layout/<name>_0" string it expects before it constructs
 * the binding. getLayoutId and convertBrIdToString read two nested tables, tag to layout id and
 * variable id to name, that are filled once in static initializers and only read afterwards.
 */
package com.melvevex.whowho;
import android.util.SparseIntArray;
import android.view.View;
import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import one.adconnection.sdk.internal.CommonDialogBinding;
import one.adconnection.sdk.internal.MemoBindingImpl;
import one.adconnection.sdk.internal.FeedContentRegisteredSpamAnsimiBindingImpl;
import one.adconnection.sdk.internal.DialogNotificationAccessSimpleBindingImpl;
import one.adconnection.sdk.internal.FeedContentTodaySpamRankerBindingImpl;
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
import one.adconnection.sdk.internal.EmptyLayoutBindingImpl;
import one.adconnection.sdk.internal.DialogShortCutBindingImpl;
import one.adconnection.sdk.internal.ListHeaderBinding;
import one.adconnection.sdk.internal.LeaveMembershipBinding;
import one.adconnection.sdk.internal.BottomSheetCouponSortBindingImpl;
import one.adconnection.sdk.internal.SubscriptionPagesBinding;
import one.adconnection.sdk.internal.DialogLoadingBindingImpl;
import one.adconnection.sdk.internal.AtvCallTestBindingImpl;
import one.adconnection.sdk.internal.DialogSmishing3rdpartyAgreeBindingImpl;
import one.adconnection.sdk.internal.DividerDialerSearchKtBindingImpl;
import one.adconnection.sdk.internal.BottomSheetListLayoutBindingImpl;
import one.adconnection.sdk.internal.DlgDetectionLevelBindingImpl;
import one.adconnection.sdk.internal.BottomSheetPointDialogBindingImpl;
import one.adconnection.sdk.internal.AccessibilityPopupBinding;
import one.adconnection.sdk.internal.AgreeBinding;
import one.adconnection.sdk.internal.AnotherDialogBinding;
import one.adconnection.sdk.internal.AppScanBinding;
import one.adconnection.sdk.internal.AppScanSearchBinding;
import one.adconnection.sdk.internal.BankAccountBindingImpl;
import one.adconnection.sdk.internal.BankAccountResultBinding;
import one.adconnection.sdk.internal.BlockGuideDialogBinding;
import one.adconnection.sdk.internal.BlockHistoryBinding;
import one.adconnection.sdk.internal.BlockNumberBinding;
import one.adconnection.sdk.internal.ButtonsBinding;
import one.adconnection.sdk.internal.BunkerProfileBinding;
import one.adconnection.sdk.internal.ChangedDialogBinding;
import one.adconnection.sdk.internal.CommonTypeDialogBinding;
import one.adconnection.sdk.internal.ContactProfileBinding;
import one.adconnection.sdk.internal.CouponDetailBinding;
import one.adconnection.sdk.internal.CouponDetailBindingImpl;
import one.adconnection.sdk.internal.CouponEditBindingImpl;
import one.adconnection.sdk.internal.CouponExpireBinding;
import one.adconnection.sdk.internal.CouponFragmentBinding;
import one.adconnection.sdk.internal.CouponSettingsBinding;
import one.adconnection.sdk.internal.CustomDialogBinding;
import one.adconnection.sdk.internal.DefaultDialerTutorialBinding;
import one.adconnection.sdk.internal.DischargeDialogBinding;
import one.adconnection.sdk.internal.EmailInquiryBinding;
import one.adconnection.sdk.internal.EventWebviewBinding;
import one.adconnection.sdk.internal.HtmlDialogBinding;
import one.adconnection.sdk.internal.InterceptBlockDialogBinding;
import one.adconnection.sdk.internal.IntroBinding;
import one.adconnection.sdk.internal.IntroBunkerBinding;
import one.adconnection.sdk.internal.IntroSecomBinding;
import one.adconnection.sdk.internal.SettingsBinding;
import one.adconnection.sdk.internal.ToolbarRecyclerBinding;
import one.adconnection.sdk.internal.WebViewSheetBinding;
import one.adconnection.sdk.internal.IntroWhowhoBinding;
import one.adconnection.sdk.internal.KeyPadContactMatchBinding;
import one.adconnection.sdk.internal.LineDetailBinding;
import one.adconnection.sdk.internal.MainFragmentBinding;
import one.adconnection.sdk.internal.MemoEditBinding;
import one.adconnection.sdk.internal.MemoSummaryBinding;
import one.adconnection.sdk.internal.MilitaryBinding;
import one.adconnection.sdk.internal.MoreDetailBinding;
import one.adconnection.sdk.internal.NftSellFragmentBinding;
import one.adconnection.sdk.internal.MainFragmentBinding3;
import one.adconnection.sdk.internal.TutorialDialogBinding;
import one.adconnection.sdk.internal.OpenLicenseBinding;
import one.adconnection.sdk.internal.OutgoingCallBinding;
import one.adconnection.sdk.internal.OutgoingSettingBinding;
import one.adconnection.sdk.internal.MainDialogBinding;
import one.adconnection.sdk.internal.PermissionBinding;
import one.adconnection.sdk.internal.PermissionDialogBinding;
import one.adconnection.sdk.internal.PhishingDetailBinding;
import one.adconnection.sdk.internal.CallerSettingsBinding;
import one.adconnection.sdk.internal.PointListBinding2;
import one.adconnection.sdk.internal.PrimaryTutorialBinding;
import one.adconnection.sdk.internal.ProfileBinding;
import one.adconnection.sdk.internal.ProfileSettingBinding;
import one.adconnection.sdk.internal.ContactListBinding;
import one.adconnection.sdk.internal.ProtectServiceTermBinding;
import one.adconnection.sdk.internal.QnaBinding;
import one.adconnection.sdk.internal.QnaTermsBinding;
import one.adconnection.sdk.internal.RecentFragmentBinding;
import one.adconnection.sdk.internal.RecentMainBinding;
import one.adconnection.sdk.internal.RecommendCodeDialogBinding;
import one.adconnection.sdk.internal.MainTabBinding;
import one.adconnection.sdk.internal.RejectMessagesBinding;
import one.adconnection.sdk.internal.ReportNumberBinding;
import one.adconnection.sdk.internal.ReportShareBinding;
import one.adconnection.sdk.internal.FragmentSettingDialogBindingImpl;
import one.adconnection.sdk.internal.FragmentSignLocationBindingImpl;
import one.adconnection.sdk.internal.FragmentSmishingDetectionBindingImpl;
import one.adconnection.sdk.internal.FragmentSmsCertBindingImpl;
import one.adconnection.sdk.internal.FragmentSmsUnderAgeBindingImpl;
import one.adconnection.sdk.internal.FragmentSoldierDialogBindingImpl;
import one.adconnection.sdk.internal.FragmentSpeedDialSearchBindingImpl;
import one.adconnection.sdk.internal.FragmentSpeedDialSettingBindingImpl;
import one.adconnection.sdk.internal.FragmentSurveyBindingImpl;
import one.adconnection.sdk.internal.FragmentTopScreenPositionBindingImpl;
import one.adconnection.sdk.internal.FragmentWhowhoTutorialBindingImpl;
import one.adconnection.sdk.internal.FragmentWriteQuestionBindingImpl;
import one.adconnection.sdk.internal.HeaderPhishingBindingImpl;
import one.adconnection.sdk.internal.HomeMyLayoutBindingImpl;
import one.adconnection.sdk.internal.HomeSearchBoxBindingImpl;
import one.adconnection.sdk.internal.HomeNetworkErrorViewBindingImpl;
import one.adconnection.sdk.internal.ItemAppScanBindingImpl;
import one.adconnection.sdk.internal.ItemBlockHistoryBindingImpl;
import one.adconnection.sdk.internal.FeedNormalBinding;
import one.adconnection.sdk.internal.FeedItemBinding;
import one.adconnection.sdk.internal.LineDetailCallBinding;
import one.adconnection.sdk.internal.RecentMsgDetailBinding;
import one.adconnection.sdk.internal.LineDetailRcsBinding;
import one.adconnection.sdk.internal.CallLogMessageBinding;
import one.adconnection.sdk.internal.SettingServiceBindingImpl;
import one.adconnection.sdk.internal.MemoSectionBinding;
import one.adconnection.sdk.internal.MoreSettingBinding;
import one.adconnection.sdk.internal.NumbersBinding;
import one.adconnection.sdk.internal.OemBlockNumberBinding;
import one.adconnection.sdk.internal.RecentSmishingMessageBinding;
import one.adconnection.sdk.internal.TypeImageBinding;
import one.adconnection.sdk.internal.ShapeImageBinding;
import one.adconnection.sdk.internal.LikeViewBindingImpl;
import one.adconnection.sdk.internal.UncheckedNumberInfoBinding;
import one.adconnection.sdk.internal.UrlBinding;
import one.adconnection.sdk.internal.SmishingResultBinding;
import one.adconnection.sdk.internal.ClickItemBinding;
import one.adconnection.sdk.internal.PopupCallPhishingDetectionBinding;
import one.adconnection.sdk.internal.MenuTextBinding;
import one.adconnection.sdk.internal.ContactItemBinding2;
import one.adconnection.sdk.internal.GuardianItemBinding;
import one.adconnection.sdk.internal.ProtectUserBinding;
import one.adconnection.sdk.internal.CallLogItemBinding;
import one.adconnection.sdk.internal.CallLogItemBinding2;
import one.adconnection.sdk.internal.RecentSectionBinding;
import one.adconnection.sdk.internal.CallLogItemBinding3;
import one.adconnection.sdk.internal.CouponItemBinding2;
import one.adconnection.sdk.internal.SafeNumberBinding;
import one.adconnection.sdk.internal.ContactItemBinding;
import one.adconnection.sdk.internal.SearchLogItemBinding;
import one.adconnection.sdk.internal.SearchItemBinding;
import one.adconnection.sdk.internal.DualImageBinding;
import one.adconnection.sdk.internal.ItemShareNumberBinding;
import one.adconnection.sdk.internal.ItemSpamNumberBinding;
import one.adconnection.sdk.internal.ToolbarSearchBindingImpl;
import one.adconnection.sdk.internal.RowSettingTitleBindingImpl;
import one.adconnection.sdk.internal.NftSellBinding;
import one.adconnection.sdk.internal.LineDetailBindingImpl;
import one.adconnection.sdk.internal.RowQnaItemBindingImpl;
import one.adconnection.sdk.internal.RowSpamRankBindingImpl;
import one.adconnection.sdk.internal.ViewSnackbarBindingImpl;
import one.adconnection.sdk.internal.SettingBannerItemBindingImpl;
import one.adconnection.sdk.internal.PopupCallEstimateBindingImpl;
import one.adconnection.sdk.internal.RowSpamRankLevelBindingImpl;
import one.adconnection.sdk.internal.ViewVisibilityBinding;
import one.adconnection.sdk.internal.RowRejectMessageBindingImpl;
import one.adconnection.sdk.internal.TopScreenV3BannerAdSponsor2IgawBindingImpl;
import one.adconnection.sdk.internal.PopupCallToastBindingImpl;
import one.adconnection.sdk.internal.RowSettingBindingImpl;
import one.adconnection.sdk.internal.TopScreenV3BannerAdSponsorBindingImpl;
import one.adconnection.sdk.internal.TutorialLoadingLayoutBindingImpl;
import one.adconnection.sdk.internal.PopupDetectedCouponNotificationBindingImpl;
import one.adconnection.sdk.internal.UserDeleteLayoutBindingImpl;
import one.adconnection.sdk.internal.ExplainBinding;
import one.adconnection.sdk.internal.RowChangedSoliderItemBindingImpl;
import one.adconnection.sdk.internal.RowChoiceMainBindingImpl;
import one.adconnection.sdk.internal.ViewPopupCallBindingImpl;
import one.adconnection.sdk.internal.RowSettingMultiChoiceBindingImpl;
import one.adconnection.sdk.internal.ServiceAgreementBinding;
import one.adconnection.sdk.internal.RecentDetailBindingImpl;
import one.adconnection.sdk.internal.RowPermissionInfoBindingImpl;
import one.adconnection.sdk.internal.ViewSettingBindingImpl;
import one.adconnection.sdk.internal.AccountItemBinding;
import one.adconnection.sdk.internal.AccountListBindingImpl;
import one.adconnection.sdk.internal.AccountViewModelBinding;
import one.adconnection.sdk.internal.AdBannerBinding3;
import one.adconnection.sdk.internal.AdNativeBinding;
import one.adconnection.sdk.internal.AppScanBinding2;
import one.adconnection.sdk.internal.AppScanResultBinding;
import one.adconnection.sdk.internal.BackgroundLogoBinding;
import one.adconnection.sdk.internal.BankItemBinding;
import one.adconnection.sdk.internal.BannerBinding;
import one.adconnection.sdk.internal.BlockNumberDialogBinding;
import one.adconnection.sdk.internal.BlockNumberItemBinding2;
import one.adconnection.sdk.internal.BlockNumberListBinding;
import one.adconnection.sdk.internal.BlockSettingsBinding;
import one.adconnection.sdk.internal.ButtonsBindingImpl;
import one.adconnection.sdk.internal.CallLogItemBinding4;
import one.adconnection.sdk.internal.CallPopupBinding;
import one.adconnection.sdk.internal.CapsSettingBinding;
import one.adconnection.sdk.internal.CategoryItemBinding;
import one.adconnection.sdk.internal.CategoryOptionBinding;
import one.adconnection.sdk.internal.CenterTextBinding;
import one.adconnection.sdk.internal.CheckOptionItemBinding;
import one.adconnection.sdk.internal.CheckboxItemBinding;
import one.adconnection.sdk.internal.CommonDialogBinding4;
import one.adconnection.sdk.internal.CommonPopupBinding;
import one.adconnection.sdk.internal.ConfirmDialogBinding2;
import one.adconnection.sdk.internal.ConfirmDialogBinding3;
import one.adconnection.sdk.internal.ConstraintItemBinding;
import one.adconnection.sdk.internal.ContactFragmentBindingImpl;
import one.adconnection.sdk.internal.ContactItemBinding3;
import one.adconnection.sdk.internal.ContactItemBinding4;
import one.adconnection.sdk.internal.ContainerBinding;
import one.adconnection.sdk.internal.ContentLayoutBinding;
import one.adconnection.sdk.internal.ContentTouchBinding;
import one.adconnection.sdk.internal.CountTextBinding;
import one.adconnection.sdk.internal.CoupangBannerBinding;
import one.adconnection.sdk.internal.CouponBoxBinding4;
import one.adconnection.sdk.internal.CouponExpireBinding2;
import one.adconnection.sdk.internal.CouponExpireDialogBinding;
import one.adconnection.sdk.internal.DetectedCallLayoutBinding;
import one.adconnection.sdk.internal.FeedFragmentBinding;
import one.adconnection.sdk.internal.FloatingAdsBinding;
import one.adconnection.sdk.internal.FrameLayoutBindingImpl;
import one.adconnection.sdk.internal.FreeTrialDialogBinding;
import one.adconnection.sdk.internal.GoldNftPointBinding;
import one.adconnection.sdk.internal.HeaderAccessPermissionBindingImpl;
import one.adconnection.sdk.internal.HomeFragmentBindingImpl;
import one.adconnection.sdk.internal.HomeMvnoItemBinding;
import one.adconnection.sdk.internal.HomePointBindingImpl;
import one.adconnection.sdk.internal.HomeSearchBindingImpl;
import one.adconnection.sdk.internal.IconTextItemBinding2;
import one.adconnection.sdk.internal.IgawBannerBinding;
import one.adconnection.sdk.internal.ImageTextItemBinding;
import one.adconnection.sdk.internal.ImageTextItemBinding2;
import one.adconnection.sdk.internal.IntegerValueBinding;
import one.adconnection.sdk.internal.InterceptScreenBinding;
import one.adconnection.sdk.internal.InviteAgreeBindingImpl;
import one.adconnection.sdk.internal.ItemCheckBinding;
import one.adconnection.sdk.internal.ItemOptionBinding;
import one.adconnection.sdk.internal.ItemSpamBoardBindingImpl;
import one.adconnection.sdk.internal.ItemSpeedDialSearchBindingImpl;
import one.adconnection.sdk.internal.ItemSurveySelectBindingImpl;
import one.adconnection.sdk.internal.KeyPadBinding;
import one.adconnection.sdk.internal.LayoutContactMatchListBindingImpl;
import one.adconnection.sdk.internal.LayoutEndUpdatePopupBindingImpl;
import one.adconnection.sdk.internal.LayoutFloatingLorreraBindingImpl;
import one.adconnection.sdk.internal.LayoutIndexerViewBindingImpl;
import one.adconnection.sdk.internal.LayoutKeyBindingImpl;
import one.adconnection.sdk.internal.LayoutPopupCallAdBannerTempleteBindingImpl;
import one.adconnection.sdk.internal.LayoutPopupCallBindingImpl;
import one.adconnection.sdk.internal.LayoutPopupCallFloatingAdsBindingImpl;
import one.adconnection.sdk.internal.LayoutRadioButtonKeypadOptionBindingImpl;
import one.adconnection.sdk.internal.LayoutSubscriptionPageBindingImpl;
import one.adconnection.sdk.internal.LayoutSuspendServiceSubscriptionPageBindingImpl;
import one.adconnection.sdk.internal.LayoutToolbarType2BindingImpl;
import one.adconnection.sdk.internal.LineDetailBinding3;
import one.adconnection.sdk.internal.LineItemBinding;
import one.adconnection.sdk.internal.LocationPermissionWebviewLayoutBindingImpl;
import one.adconnection.sdk.internal.LottieContainerBinding;
import one.adconnection.sdk.internal.MainFragmentBinding2;
import one.adconnection.sdk.internal.MainFragmentBinding4;
import one.adconnection.sdk.internal.MediaAdInfoBinding;
import one.adconnection.sdk.internal.MemoBinding2;
import one.adconnection.sdk.internal.MemoDialogBinding;
import one.adconnection.sdk.internal.MemoItemBinding;
import one.adconnection.sdk.internal.MenuLayoutBindingImpl;
import one.adconnection.sdk.internal.MoveWalletBindingImpl;
import one.adconnection.sdk.internal.NativeAdBinding;
import one.adconnection.sdk.internal.NativeAdItemBinding;
import one.adconnection.sdk.internal.NativeAdLayoutBinding;
import one.adconnection.sdk.internal.NavContainerBinding;
import one.adconnection.sdk.internal.NaviPopupViewBindingImpl;
import one.adconnection.sdk.internal.NaviPopupViewNotificationBindingImpl;
import one.adconnection.sdk.internal.NavigationSettingItemBinding;
import one.adconnection.sdk.internal.NewPopupLayoutBindingImpl;
import one.adconnection.sdk.internal.NewsBannerBinding;
import one.adconnection.sdk.internal.NewsItemBinding;
import one.adconnection.sdk.internal.NoticeBinding;
import one.adconnection.sdk.internal.NumberManageBinding5;
import one.adconnection.sdk.internal.NumberManageBindingImpl;
import one.adconnection.sdk.internal.NumberManageSafeBinding;
import one.adconnection.sdk.internal.OutgoingCallBinding2;
import one.adconnection.sdk.internal.PermissionDenyBindingImpl;
import one.adconnection.sdk.internal.PermissionListBinding;
import one.adconnection.sdk.internal.PermissionPopupBinding;
import one.adconnection.sdk.internal.PhishingDetailLikeBindingImpl;
import one.adconnection.sdk.internal.PhishingGuideBinding;
import one.adconnection.sdk.internal.PhoneNumberEditBinding;
import one.adconnection.sdk.internal.PointHomeStepsBinding;
import one.adconnection.sdk.internal.PointListBinding;
import one.adconnection.sdk.internal.PointListItemBinding;
import one.adconnection.sdk.internal.PointTermsBinding2;
import one.adconnection.sdk.internal.PopupCallBannerBinding;
import one.adconnection.sdk.internal.PopupCallReceiveBinding;
import one.adconnection.sdk.internal.ProfileBannerBinding;
import one.adconnection.sdk.internal.ProgressLayoutBindingImpl;
import one.adconnection.sdk.internal.ProgressMessageBinding;
import one.adconnection.sdk.internal.ProtectBinding2;
import one.adconnection.sdk.internal.ProtectBinding3;
import one.adconnection.sdk.internal.ProtectLayoutBindingImpl;
import one.adconnection.sdk.internal.ProtectServiceBinding;
import one.adconnection.sdk.internal.QnaItemBinding;
import one.adconnection.sdk.internal.QuestionListBindingImpl;
import one.adconnection.sdk.internal.RealTimeSpamHeaderBinding;
import one.adconnection.sdk.internal.RecentCallItemBinding;
import one.adconnection.sdk.internal.RecentDetailBinding;
import one.adconnection.sdk.internal.RecentPopupBinding;
import one.adconnection.sdk.internal.RejectNoticeBinding;
import one.adconnection.sdk.internal.ReportDialogBinding;
import one.adconnection.sdk.internal.RootLayoutBinding;
import one.adconnection.sdk.internal.SearchResultDetailBinding;
import one.adconnection.sdk.internal.SearchResultItemBindingImpl;
import one.adconnection.sdk.internal.FragmentSearchBindingImpl;
import one.adconnection.sdk.internal.SectionTitleBinding;
import one.adconnection.sdk.internal.SelectBankBinding;
import one.adconnection.sdk.internal.SelectEmailAccountBinding;
import one.adconnection.sdk.internal.SettingItemBinding;
import one.adconnection.sdk.internal.SettingsHeaderBinding;
import one.adconnection.sdk.internal.ShortcutItemBinding;
import one.adconnection.sdk.internal.SingleBannerBinding;
import one.adconnection.sdk.internal.SingleCardBinding;
import one.adconnection.sdk.internal.SmartPayJoinBinding;
import one.adconnection.sdk.internal.SmsInputBindingImpl;
import one.adconnection.sdk.internal.SmsOtpInputBindingImpl;
import one.adconnection.sdk.internal.SpamGroupItemBinding;
import one.adconnection.sdk.internal.SpamInfoBinding;
import one.adconnection.sdk.internal.SpamInfoItemBinding;
import one.adconnection.sdk.internal.SpamListBindingImpl;
import one.adconnection.sdk.internal.SpamListBindingImpl2;
import one.adconnection.sdk.internal.SpamListBindingImpl3;
import one.adconnection.sdk.internal.SpamRankItemBinding;
import one.adconnection.sdk.internal.SpamReportBinding;
import one.adconnection.sdk.internal.SpamWeatherBinding;
import one.adconnection.sdk.internal.SpeedDialItemBinding2;
import one.adconnection.sdk.internal.SubscriptionItemBinding;
import one.adconnection.sdk.internal.SurveyItemBinding2;
import one.adconnection.sdk.internal.TabbedRealtimeBinding;
import one.adconnection.sdk.internal.TermsAgreementBinding;
import one.adconnection.sdk.internal.TermsConfirmDialogBinding;
import one.adconnection.sdk.internal.TermsPointBinding;
import one.adconnection.sdk.internal.TestActivityBinding2;
import one.adconnection.sdk.internal.ToolbarLayoutBinding;
import one.adconnection.sdk.internal.ToolbarLayoutBinding2;
import one.adconnection.sdk.internal.ToolbarListBinding;
import one.adconnection.sdk.internal.TwoButtonDialogBinding;
import one.adconnection.sdk.internal.UpdatePopupBinding;
import one.adconnection.sdk.internal.ViewToggleBinding;
import one.adconnection.sdk.internal.WalletIconsBinding;
import one.adconnection.sdk.internal.WarningBinding;
import one.adconnection.sdk.internal.WebViewBinding3;
import one.adconnection.sdk.internal.WebViewBinding4;
import one.adconnection.sdk.internal.WebViewBinding5;
import one.adconnection.sdk.internal.WebViewBinding6;
import one.adconnection.sdk.internal.WebViewFragmentBindingImpl;
import one.adconnection.sdk.internal.WelcomeLayoutBinding;

/**
 * The data-binding runtime calls getDataBinder with a layout resource id and an inflated root
 * view, and expects either a binding or null back. The class holds no instance fields; every
 * lookup reads static tables, so one instance can answer any number of calls. A new layout needs
 * three edits that use the same layout name: a fresh index in layoutIdToIndex, a case in the range
 * method that (index - 1) / 50 selects, and a tag key in InnerLayoutIdLookup. If any one of these
 * is left out, that layout gets null, an IllegalArgumentException, or 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to their binding indices.
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(352);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
    // getDataBinder reads 0 as "not a layout of this module". An entry stored with index 0 could
    // not be told apart from an absent one and would never bind. accout_layout gets index 1, and
    // (1 - 1) / 50 = 0 routes it to createBindingFirstGroup, whose case 1 builds
    // AccountListBindingImpl.
    layoutIdToIndex.put(R.layout.accout_layout, 1);
        // The switch statements below test the index, not the resource id. Resource ids are large
        // and scattered values, while these indices are consecutive and can be cut into ranges of
        // 50. Each id must appear once and each index once. A second put for the same id
        // overwrites its earlier index. Two layouts that share an index would meet the same case
        // and its single tag check, so one of them would always throw.
        layoutIdToIndex.put(R.layout.activity_hidden_lg_menu, 2);
        // activity_main has index 3, and case 3 in createBindingFirstGroup builds
        // ActivityMainBindingImpl after its tag check. If this number changed without the case
        // moving with it, the layout would reach another layout's case, fail that case's tag
        // comparison and throw IllegalArgumentException.
        layoutIdToIndex.put(R.layout.activity_main, 3);
        layoutIdToIndex.put(R.layout.activity_popup_guide, 4);
        // activity_recent_detail has index 5 and is bound by LineDetailBinding3. That class is
        // distinct from LineDetailBinding, which serves fragment_line_detail at index 104, and
        // from LineDetailBindingImpl, which serves top_layout at index 340.
        layoutIdToIndex.put(R.layout.activity_recent_detail, 5);
        layoutIdToIndex.put(R.layout.activity_test, 6);
        layoutIdToIndex.put(R.layout.alarm_toast, 7);
        layoutIdToIndex.put(R.layout.atv_call_test, 8);
        layoutIdToIndex.put(R.layout.bank_list_item, 9);
        // Index 10 belongs to bottom_sheet_content_layout, which is bound by
        // ConfirmDialogBinding2. ConfirmDialogBinding3 is a separate class that serves
        // edit_reject_message_layout at index 42.
        layoutIdToIndex.put(R.layout.bottom_sheet_content_layout, 10);
        layoutIdToIndex.put(R.layout.bottom_sheet_coupon_sort, 11);
        layoutIdToIndex.put(R.layout.bottom_sheet_list_layout, 12);
        layoutIdToIndex.put(R.layout.bottom_sheet_point_dialog, 13);
        layoutIdToIndex.put(R.layout.detail_header_spam, 14);
        layoutIdToIndex.put(R.layout.dialog_accessibility_permission_to_navigation_popup, 15);
        layoutIdToIndex.put(R.layout.dialog_army_group_setting, 16);
        layoutIdToIndex.put(R.layout.dialog_common_bottom_sheet, 17);
        layoutIdToIndex.put(R.layout.dialog_confirm_terms_cancel, 18);
        layoutIdToIndex.put(R.layout.dialog_contact_bottom_sheet, 19);
        layoutIdToIndex.put(R.layout.dialog_coupon_datepicker, 20);
        layoutIdToIndex.put(R.layout.dialog_exit, 21);
        layoutIdToIndex.put(R.layout.dialog_fds, 22);
        layoutIdToIndex.put(R.layout.dialog_leave_membership_info, 23);
        // dialog_loading at index 24 is one of several loading layouts, each with its own class.
        // progress_dialog_layout (312) uses ProgressLayoutBindingImpl,
        // progress_loading_dialog_layout (313) uses ProgressMessageBinding, and
        // tutorial_loading_layout (344) uses TutorialLoadingLayoutBindingImpl.
        layoutIdToIndex.put(R.layout.dialog_loading, 24);
        layoutIdToIndex.put(R.layout.dialog_main_ad_free_info, 25);
        layoutIdToIndex.put(R.layout.dialog_main_ad_free_info2, 26);
        layoutIdToIndex.put(R.layout.dialog_memo, 27);
        layoutIdToIndex.put(R.layout.dialog_need_register_email, 28);
        layoutIdToIndex.put(R.layout.dialog_notification_access_simple, 29);
        layoutIdToIndex.put(R.layout.dialog_phishing_filter, 30);
        layoutIdToIndex.put(R.layout.dialog_protect_permission, 31);
        layoutIdToIndex.put(R.layout.dialog_protect_send_bottom_sheet, 32);
        layoutIdToIndex.put(R.layout.dialog_radio_list, 33);
        layoutIdToIndex.put(R.layout.dialog_report_bottom_sheet, 34);
        layoutIdToIndex.put(R.layout.dialog_short_cut, 35);
        layoutIdToIndex.put(R.layout.dialog_smart_pay_join, 36);
        layoutIdToIndex.put(R.layout.dialog_smishing_3rdparty_agree, 37);
        layoutIdToIndex.put(R.layout.dialog_user_invite_agree, 38);
        layoutIdToIndex.put(R.layout.divider_dialer_search_kt, 39);
        layoutIdToIndex.put(R.layout.dlg_detection_level, 40);
        layoutIdToIndex.put(R.layout.edit_layout, 41);
        layoutIdToIndex.put(R.layout.edit_reject_message_layout, 42);
        // empty_layout sits at index 43, inside the first range, because (43 - 1) / 50 = 0.
        layoutIdToIndex.put(R.layout.empty_layout, 43);
        // end_update_popup_layout (44) and layout_end_update_popup (269) are different resources
        // with different indices and classes: UpdatePopupBinding for the first and
        // LayoutEndUpdatePopupBindingImpl for the second. Their tags differ too, so neither view
        // can be bound through the other's entry.
        layoutIdToIndex.put(R.layout.end_update_popup_layout, 44);
        layoutIdToIndex.put(R.layout.event_popup_layout, 45);
        layoutIdToIndex.put(R.layout.feed_content_my_registered_spam, 46);
        layoutIdToIndex.put(R.layout.feed_content_registered_spam_ansimi, 47);
        layoutIdToIndex.put(R.layout.feed_content_today_spam_ranker, 48);
        layoutIdToIndex.put(R.layout.feed_content_today_spam_ranking, 49);
        // Index 50 is the last one in the first range. (50 - 1) / 50 = 0, so fragment_ad_free
        // still goes to createBindingFirstGroup, whose last case is 50.
        layoutIdToIndex.put(R.layout.fragment_ad_free, 50);
        // Index 51 opens the second range. Integer division truncates, so (51 - 1) / 50 = 1
        // selects createLayoutBinding2, and every index from 51 to 100 gives the same quotient.
        layoutIdToIndex.put(R.layout.fragment_adfree_event_dialog, 51);
        layoutIdToIndex.put(R.layout.fragment_agree, 52);
        layoutIdToIndex.put(R.layout.fragment_ai_caps, 53);
        layoutIdToIndex.put(R.layout.fragment_another_dialog, 54);
        layoutIdToIndex.put(R.layout.fragment_app_scan_delete_dialog, 55);
        layoutIdToIndex.put(R.layout.fragment_app_scan_main, 56);
        layoutIdToIndex.put(R.layout.fragment_app_scan_search, 57);
        layoutIdToIndex.put(R.layout.fragment_app_scan_search_result, 58);
        layoutIdToIndex.put(R.layout.fragment_app_scan_search_result_detail, 59);
        layoutIdToIndex.put(R.layout.fragment_bank_account, 60);
        layoutIdToIndex.put(R.layout.fragment_bank_account_result, 61);
        layoutIdToIndex.put(R.layout.fragment_block_guide_dialog, 62);
        layoutIdToIndex.put(R.layout.fragment_block_number, 63);
        layoutIdToIndex.put(R.layout.fragment_block_number_history, 64);
        layoutIdToIndex.put(R.layout.fragment_block_number_manage, 65);
        layoutIdToIndex.put(R.layout.fragment_block_number_setting, 66);
        layoutIdToIndex.put(R.layout.fragment_bunker_profile, 67);
        layoutIdToIndex.put(R.layout.fragment_cert, 68);
        layoutIdToIndex.put(R.layout.fragment_changed_dialog, 69);
        layoutIdToIndex.put(R.layout.fragment_common_dialog, 70);
        layoutIdToIndex.put(R.layout.fragment_common_type_dialog, 71);
        layoutIdToIndex.put(R.layout.fragment_contact, 72);
        layoutIdToIndex.put(R.layout.fragment_coupon, 73);
        layoutIdToIndex.put(R.layout.fragment_coupon_available, 74);
        layoutIdToIndex.put(R.layout.fragment_coupon_detail, 75);
        layoutIdToIndex.put(R.layout.fragment_coupon_edit, 76);
        layoutIdToIndex.put(R.layout.fragment_coupon_expire, 77);
        layoutIdToIndex.put(R.layout.fragment_coupon_fullscreen, 78);
        layoutIdToIndex.put(R.layout.fragment_coupon_notification, 79);
        layoutIdToIndex.put(R.layout.fragment_coupon_settings, 80);
        layoutIdToIndex.put(R.layout.fragment_custom_dialog, 81);
        layoutIdToIndex.put(R.layout.fragment_default_dialer, 82);
        layoutIdToIndex.put(R.layout.fragment_default_dialer_tutorial, 83);
        layoutIdToIndex.put(R.layout.fragment_dialer_setting, 84);
        layoutIdToIndex.put(R.layout.fragment_disable_setting, 85);
        layoutIdToIndex.put(R.layout.fragment_discharge_dialog, 86);
        layoutIdToIndex.put(R.layout.fragment_email, 87);
        layoutIdToIndex.put(R.layout.fragment_event_webview, 88);
        layoutIdToIndex.put(R.layout.fragment_feed, 89);
        layoutIdToIndex.put(R.layout.fragment_full_webview, 90);
        layoutIdToIndex.put(R.layout.fragment_general, 91);
        // fragment_home at index 92 gives (92 - 1) / 50 = 1, so createLayoutBinding2 builds
        // HomeFragmentBindingImpl for it. The home screen's other layouts are spread over later
        // ranges, for example home_my_layout at 189 and home_search_box at 353.
        layoutIdToIndex.put(R.layout.fragment_home, 92);
        layoutIdToIndex.put(R.layout.fragment_home_search, 93);
        layoutIdToIndex.put(R.layout.fragment_html_dialog, 94);
        layoutIdToIndex.put(R.layout.fragment_intercept_setting, 95);
        layoutIdToIndex.put(R.layout.fragment_intercepter_block_dialog, 96);
        layoutIdToIndex.put(R.layout.fragment_intro, 97);
        layoutIdToIndex.put(R.layout.fragment_intro_another, 98);
        layoutIdToIndex.put(R.layout.fragment_intro_bunker, 99);
        // Index 100 still yields (100 - 1) / 50 = 1, so it is the last index that
        // createLayoutBinding2 handles.
        layoutIdToIndex.put(R.layout.fragment_intro_secom, 100);
        // Index 101 yields (101 - 1) / 50 = 2, and getDataBinder sends quotient 2 to
        // createLayoutBinding, not to createLayoutBinding3. The method names do not follow the
        // order of the ranges, so the switch in getDataBinder is the only reliable map of which
        // method owns which indices.
        layoutIdToIndex.put(R.layout.fragment_intro_whowho, 101);
        layoutIdToIndex.put(R.layout.fragment_key_pad, 102);
        layoutIdToIndex.put(R.layout.fragment_kitkat_notice, 103);
        layoutIdToIndex.put(R.layout.fragment_line_detail, 104);
        layoutIdToIndex.put(R.layout.fragment_main, 105);
        layoutIdToIndex.put(R.layout.fragment_memo_detail, 106);
        layoutIdToIndex.put(R.layout.fragment_memo_summary, 107);
        layoutIdToIndex.put(R.layout.fragment_military, 108);
        layoutIdToIndex.put(R.layout.fragment_more_detail, 109);
        layoutIdToIndex.put(R.layout.fragment_move_wallet, 110);
        layoutIdToIndex.put(R.layout.fragment_nft_sell, 111);
        layoutIdToIndex.put(R.layout.fragment_notify_permission, 112);
        layoutIdToIndex.put(R.layout.fragment_oem_tutorial, 113);
        layoutIdToIndex.put(R.layout.fragment_open_license, 114);
        layoutIdToIndex.put(R.layout.fragment_outgoing_danger_dialog, 115);
        layoutIdToIndex.put(R.layout.fragment_outgoing_doubt_dialog, 116);
        layoutIdToIndex.put(R.layout.fragment_outgoing_safe_dialog, 117);
        layoutIdToIndex.put(R.layout.fragment_outgoing_setting, 118);
        layoutIdToIndex.put(R.layout.fragment_overlay_permission, 119);
        layoutIdToIndex.put(R.layout.fragment_permission, 120);
        layoutIdToIndex.put(R.layout.fragment_permission_dialog, 121);
        layoutIdToIndex.put(R.layout.fragment_permission_tutorial, 122);
        layoutIdToIndex.put(R.layout.fragment_phishing, 123);
        layoutIdToIndex.put(R.layout.fragment_phishing_detail, 124);
        layoutIdToIndex.put(R.layout.fragment_phone, 125);
        layoutIdToIndex.put(R.layout.fragment_point_list, 126);
        layoutIdToIndex.put(R.layout.fragment_point_terms, 127);
        layoutIdToIndex.put(R.layout.fragment_primary_tutorial, 128);
        layoutIdToIndex.put(R.layout.fragment_profile, 129);
        layoutIdToIndex.put(R.layout.fragment_profile_edit, 130);
        layoutIdToIndex.put(R.layout.fragment_protect_info, 131);
        layoutIdToIndex.put(R.layout.fragment_protect_invite, 132);
        layoutIdToIndex.put(R.layout.fragment_protect_main, 133);
        layoutIdToIndex.put(R.layout.fragment_protect_people, 134);
        layoutIdToIndex.put(R.layout.fragment_protect_people_modify, 135);
        layoutIdToIndex.put(R.layout.fragment_protect_service_agree, 136);
        layoutIdToIndex.put(R.layout.fragment_protect_service_term, 137);
        layoutIdToIndex.put(R.layout.fragment_qna, 138);
        layoutIdToIndex.put(R.layout.fragment_qna_terms, 139);
        layoutIdToIndex.put(R.layout.fragment_question_list, 140);
        layoutIdToIndex.put(R.layout.fragment_realtime_spam, 141);
        layoutIdToIndex.put(R.layout.fragment_recent, 142);
        layoutIdToIndex.put(R.layout.fragment_recent_main, 143);
        layoutIdToIndex.put(R.layout.fragment_recommend_code_dialog, 144);
        layoutIdToIndex.put(R.layout.fragment_register, 145);
        layoutIdToIndex.put(R.layout.fragment_reject_message, 146);
        layoutIdToIndex.put(R.layout.fragment_report_number, 147);
        layoutIdToIndex.put(R.layout.fragment_report_share, 148);
        layoutIdToIndex.put(R.layout.fragment_report_spam, 149);
        // Index 150 yields (150 - 1) / 50 = 2 and is the last case of createLayoutBinding.
        layoutIdToIndex.put(R.layout.fragment_router, 150);
        // Index 151 yields (151 - 1) / 50 = 3, which getDataBinder hands to createLayoutBinding3.
        layoutIdToIndex.put(R.layout.fragment_safe_number, 151);
        layoutIdToIndex.put(R.layout.fragment_schema, 152);
        // A full trace for fragment_search: get(R.layout.fragment_search) returns 153, and (153 -
        // 1) / 50 = 3 selects createLayoutBinding3. Its case 153 accepts only the tag
        // "layout/fragment_search_0" and builds FragmentSearchBindingImpl.
        layoutIdToIndex.put(R.layout.fragment_search, 153);
        layoutIdToIndex.put(R.layout.fragment_search_result_detail, 154);
        layoutIdToIndex.put(R.layout.fragment_select_bank, 155);
        layoutIdToIndex.put(R.layout.fragment_setting, 156);
        layoutIdToIndex.put(R.layout.fragment_setting_dialog, 157);
        layoutIdToIndex.put(R.layout.fragment_setting_point_terms, 158);
        layoutIdToIndex.put(R.layout.fragment_share_number, 159);
        layoutIdToIndex.put(R.layout.fragment_sign, 160);
        layoutIdToIndex.put(R.layout.fragment_sign_location, 161);
        layoutIdToIndex.put(R.layout.fragment_sign_up, 162);
        layoutIdToIndex.put(R.layout.fragment_smishing_detection, 163);
        layoutIdToIndex.put(R.layout.fragment_sms_cert, 164);
        layoutIdToIndex.put(R.layout.fragment_sms_input, 165);
        layoutIdToIndex.put(R.layout.fragment_sms_otp_input, 166);
        layoutIdToIndex.put(R.layout.fragment_sms_under_age, 167);
        layoutIdToIndex.put(R.layout.fragment_soldier_dialog, 168);
        // The three spam list screens that follow use numbered classes out of index order.
        // fragment_spam_index (170) uses SpamListBindingImpl3, fragment_spam_number (171) uses
        // SpamListBindingImpl, and fragment_spam_type (172) uses SpamListBindingImpl2.
        layoutIdToIndex.put(R.layout.fragment_spam_detail, 169);
        layoutIdToIndex.put(R.layout.fragment_spam_index, 170);
        layoutIdToIndex.put(R.layout.fragment_spam_number, 171);
        layoutIdToIndex.put(R.layout.fragment_spam_type, 172);
        layoutIdToIndex.put(R.layout.fragment_speed_dial_search, 173);
        layoutIdToIndex.put(R.layout.fragment_speed_dial_setting, 174);
        layoutIdToIndex.put(R.layout.fragment_survey, 175);
        layoutIdToIndex.put(R.layout.fragment_terms, 176);
        layoutIdToIndex.put(R.layout.fragment_terms_webview, 177);
        layoutIdToIndex.put(R.layout.fragment_text, 178);
        layoutIdToIndex.put(R.layout.fragment_top_screen_position, 179);
        layoutIdToIndex.put(R.layout.fragment_voice_phishing, 180);
        layoutIdToIndex.put(R.layout.fragment_webview, 181);
        layoutIdToIndex.put(R.layout.fragment_whowho_tutorial, 182);
        layoutIdToIndex.put(R.layout.fragment_write_question, 183);
        layoutIdToIndex.put(R.layout.full_dialog_layout, 184);
        layoutIdToIndex.put(R.layout.header_phishing, 185);
        layoutIdToIndex.put(R.layout.header_real_time_spam, 186);
        layoutIdToIndex.put(R.layout.header_real_time_spam_top, 187);
        layoutIdToIndex.put(R.layout.header_view_layout, 188);
        layoutIdToIndex.put(R.layout.home_my_layout, 189);
        layoutIdToIndex.put(R.layout.home_network_error_view, 190);
        layoutIdToIndex.put(R.layout.home_point_layout, 191);
        layoutIdToIndex.put(R.layout.home_point_recent_footer, 192);
        layoutIdToIndex.put(R.layout.home_point_recent_header, 193);
        layoutIdToIndex.put(R.layout.home_point_recent_item, 194);
        layoutIdToIndex.put(R.layout.item_account, 195);
        layoutIdToIndex.put(R.layout.item_app_scan, 196);
        layoutIdToIndex.put(R.layout.item_block_history, 197);
        layoutIdToIndex.put(R.layout.item_block_number, 198);
        layoutIdToIndex.put(R.layout.item_contact, 199);
        // Index 200 yields (200 - 1) / 50 = 3, so it is the last index handled by
        // createLayoutBinding3.
        layoutIdToIndex.put(R.layout.item_contact_search, 200);
        // Index 201 yields (201 - 1) / 50 = 4, which routes it to internalGetViewDataBinding4.
        layoutIdToIndex.put(R.layout.item_contact_section, 201);
        layoutIdToIndex.put(R.layout.item_feed_normal, 202);
        layoutIdToIndex.put(R.layout.item_feed_protect, 203);
        layoutIdToIndex.put(R.layout.item_home_banner, 204);
        layoutIdToIndex.put(R.layout.item_home_mvno, 205);
        layoutIdToIndex.put(R.layout.item_home_news, 206);
        layoutIdToIndex.put(R.layout.item_line_detail_call, 207);
        layoutIdToIndex.put(R.layout.item_line_detail_mms, 208);
        layoutIdToIndex.put(R.layout.item_line_detail_rcs, 209);
        layoutIdToIndex.put(R.layout.item_line_detail_sms, 210);
        layoutIdToIndex.put(R.layout.item_mcp_setting_arrow, 211);
        layoutIdToIndex.put(R.layout.item_mcp_setting_onoff, 212);
        layoutIdToIndex.put(R.layout.item_memo_detail, 213);
        layoutIdToIndex.put(R.layout.item_memo_summary, 214);
        layoutIdToIndex.put(R.layout.item_memo_summary_section, 215);
        layoutIdToIndex.put(R.layout.item_more_setting, 216);
        layoutIdToIndex.put(R.layout.item_numbers, 217);
        layoutIdToIndex.put(R.layout.item_oem_block_number, 218);
        layoutIdToIndex.put(R.layout.item_pager_mobile_coupon, 219);
        layoutIdToIndex.put(R.layout.item_phishing, 220);
        layoutIdToIndex.put(R.layout.item_phishing_detail, 221);
        layoutIdToIndex.put(R.layout.item_phishing_detail_like, 222);
        layoutIdToIndex.put(R.layout.item_phishing_detection_detail_message, 223);
        layoutIdToIndex.put(R.layout.item_phishing_detection_detail_phone_number, 224);
        layoutIdToIndex.put(R.layout.item_phishing_detection_detail_unchecked_number_info, 225);
        layoutIdToIndex.put(R.layout.item_phishing_detection_detail_url, 226);
        layoutIdToIndex.put(R.layout.item_phishing_divider, 227);
        layoutIdToIndex.put(R.layout.item_phishing_header, 228);
        layoutIdToIndex.put(R.layout.item_point_service_recyclerview, 229);
        layoutIdToIndex.put(R.layout.item_popup_call_auto_response_message, 230);
        layoutIdToIndex.put(R.layout.item_popup_call_estimate, 231);
        layoutIdToIndex.put(R.layout.item_popup_call_phishing_detection, 232);
        layoutIdToIndex.put(R.layout.item_profile_menu, 233);
        layoutIdToIndex.put(R.layout.item_protect_invite, 234);
        layoutIdToIndex.put(R.layout.item_protect_user, 235);
        layoutIdToIndex.put(R.layout.item_protect_user_modify, 236);
        // The recent-list rows from item_recent_ad to item_recent_sms occupy 237 to 242. The call,
        // mms, rcs and sms rows use CallLogItemBinding4, CallLogItemBinding, CallLogItemBinding2
        // and CallLogItemBinding3, so the numeric suffix does not follow index order.
        layoutIdToIndex.put(R.layout.item_recent_ad, 237);
        layoutIdToIndex.put(R.layout.item_recent_call, 238);
        layoutIdToIndex.put(R.layout.item_recent_mms, 239);
        layoutIdToIndex.put(R.layout.item_recent_rcs, 240);
        layoutIdToIndex.put(R.layout.item_recent_section, 241);
        layoutIdToIndex.put(R.layout.item_recent_sms, 242);
        layoutIdToIndex.put(R.layout.item_recycler_mobile_coupon, 243);
        layoutIdToIndex.put(R.layout.item_report_spam, 244);
        layoutIdToIndex.put(R.layout.item_safe_number, 245);
        layoutIdToIndex.put(R.layout.item_search_contact, 246);
        layoutIdToIndex.put(R.layout.item_search_log, 247);
        layoutIdToIndex.put(R.layout.item_search_result, 248);
        layoutIdToIndex.put(R.layout.item_search_whowho, 249);
        // Index 250 yields (250 - 1) / 50 = 4 and is the last case of internalGetViewDataBinding4.
        layoutIdToIndex.put(R.layout.item_setting, 250);
        // Index 251 yields (251 - 1) / 50 = 5, which selects createBindingForLayouts251To300.
        layoutIdToIndex.put(R.layout.item_share_number, 251);
        layoutIdToIndex.put(R.layout.item_spam_board, 252);
        layoutIdToIndex.put(R.layout.item_spam_number, 253);
        layoutIdToIndex.put(R.layout.item_spam_rank, 254);
        layoutIdToIndex.put(R.layout.item_speed_dial, 255);
        layoutIdToIndex.put(R.layout.item_speed_dial_search, 256);
        layoutIdToIndex.put(R.layout.item_survey, 257);
        layoutIdToIndex.put(R.layout.item_survey_select, 258);
        layoutIdToIndex.put(R.layout.item_tutorial_swipe, 259);
        layoutIdToIndex.put(R.layout.layout_adx_banner, 260);
        layoutIdToIndex.put(R.layout.layout_check_blocked_number, 261);
        layoutIdToIndex.put(R.layout.layout_common_popup, 262);
        layoutIdToIndex.put(R.layout.layout_common_popup_content_checkbox, 263);
        layoutIdToIndex.put(R.layout.layout_common_popup_content_third_permission, 264);
        layoutIdToIndex.put(R.layout.layout_contact_match_list, 265);
        layoutIdToIndex.put(R.layout.layout_container, 266);
        layoutIdToIndex.put(R.layout.layout_done_subscription_page, 267);
        layoutIdToIndex.put(R.layout.layout_emcg_igaw_banner, 268);
        layoutIdToIndex.put(R.layout.layout_end_update_popup, 269);
        layoutIdToIndex.put(R.layout.layout_floating_lorrera, 270);
        layoutIdToIndex.put(R.layout.layout_home_search, 271);
        layoutIdToIndex.put(R.layout.layout_indexer_view, 272);
        layoutIdToIndex.put(R.layout.layout_key, 273);
        layoutIdToIndex.put(R.layout.layout_keypad, 274);
        layoutIdToIndex.put(R.layout.layout_nft_progress, 275);
        layoutIdToIndex.put(R.layout.layout_point_description, 276);
        layoutIdToIndex.put(R.layout.layout_popup_call, 277);
        layoutIdToIndex.put(R.layout.layout_popup_call_ad_banner_templete, 278);
        layoutIdToIndex.put(R.layout.layout_popup_call_banner_ads, 279);
        layoutIdToIndex.put(R.layout.layout_popup_call_banner_ads_adpopcorn, 280);
        layoutIdToIndex.put(R.layout.layout_popup_call_floating_ads, 281);
        layoutIdToIndex.put(R.layout.layout_popup_call_floating_ads_adpopcorn, 282);
        layoutIdToIndex.put(R.layout.layout_popup_call_point_ballon, 283);
        layoutIdToIndex.put(R.layout.layout_popup_notification_banner_ads, 284);
        layoutIdToIndex.put(R.layout.layout_popup_notification_banner_ads_adpopcorn, 285);
        layoutIdToIndex.put(R.layout.layout_radio_button_keypad_option, 286);
        layoutIdToIndex.put(R.layout.layout_reject_call_first_notify, 287);
        layoutIdToIndex.put(R.layout.layout_rolling_animation_text, 288);
        layoutIdToIndex.put(R.layout.layout_subscription_page, 289);
        layoutIdToIndex.put(R.layout.layout_suspend_service_subscription_page, 290);
        layoutIdToIndex.put(R.layout.layout_toolbar, 291);
        layoutIdToIndex.put(R.layout.layout_toolbar_type_1, 292);
        layoutIdToIndex.put(R.layout.layout_toolbar_type_2, 293);
        layoutIdToIndex.put(R.layout.layout_toolbar_type_3, 294);
        layoutIdToIndex.put(R.layout.location_permission_webview_layout, 295);
        layoutIdToIndex.put(R.layout.menu_layout, 296);
        layoutIdToIndex.put(R.layout.more_banner_item, 297);
        layoutIdToIndex.put(R.layout.navi_popup_view, 298);
        layoutIdToIndex.put(R.layout.navi_popup_view_notification, 299);
        // Index 300 yields (300 - 1) / 50 = 5 and is the last index of
        // createBindingForLayouts251To300.
        layoutIdToIndex.put(R.layout.new_popup_layout, 300);
        // Index 301 yields (301 - 1) / 50 = 6, which selects createBinding301To350.
        layoutIdToIndex.put(R.layout.overlay_info_activity, 301);
        layoutIdToIndex.put(R.layout.permission_alert_dialog, 302);
        layoutIdToIndex.put(R.layout.popup_call_ad_banner_zenrazo, 303);
        layoutIdToIndex.put(R.layout.popup_call_ad_banner_lorrera, 304);
        layoutIdToIndex.put(R.layout.popup_call_button, 305);
        layoutIdToIndex.put(R.layout.popup_call_dialog, 306);
        layoutIdToIndex.put(R.layout.popup_call_estimate, 307);
        layoutIdToIndex.put(R.layout.popup_call_toast, 308);
        layoutIdToIndex.put(R.layout.popup_coupon_access_permission_notification, 309);
        layoutIdToIndex.put(R.layout.popup_detected_coupon_notification, 310);
        layoutIdToIndex.put(R.layout.popup_notification, 311);
        layoutIdToIndex.put(R.layout.progress_dialog_layout, 312);
        layoutIdToIndex.put(R.layout.progress_loading_dialog_layout, 313);
        layoutIdToIndex.put(R.layout.recent_button_layout, 314);
        layoutIdToIndex.put(R.layout.row_changed_solider_item, 315);
        layoutIdToIndex.put(R.layout.row_choice_main, 316);
        layoutIdToIndex.put(R.layout.row_detected_bad_package, 317);
        layoutIdToIndex.put(R.layout.row_navigation_popup_mode_setting, 318);
        layoutIdToIndex.put(R.layout.row_permission_info, 319);
        layoutIdToIndex.put(R.layout.row_permission_list, 320);
        layoutIdToIndex.put(R.layout.row_qna_item, 321);
        layoutIdToIndex.put(R.layout.row_question_content, 322);
        layoutIdToIndex.put(R.layout.row_recent_list_item_layout, 323);
        layoutIdToIndex.put(R.layout.row_reject_message, 324);
        layoutIdToIndex.put(R.layout.row_setting, 325);
        layoutIdToIndex.put(R.layout.row_setting_expand, 326);
        layoutIdToIndex.put(R.layout.row_setting_item, 327);
        layoutIdToIndex.put(R.layout.row_setting_list_block_header, 328);
        layoutIdToIndex.put(R.layout.row_setting_list_main, 329);
        layoutIdToIndex.put(R.layout.row_setting_multi_choice, 330);
        layoutIdToIndex.put(R.layout.row_setting_sub_item, 331);
        layoutIdToIndex.put(R.layout.row_setting_switch, 332);
        layoutIdToIndex.put(R.layout.row_setting_title, 333);
        layoutIdToIndex.put(R.layout.row_spam_rank, 334);
        layoutIdToIndex.put(R.layout.row_spam_rank_level, 335);
        layoutIdToIndex.put(R.layout.sell_finish_layout, 336);
        layoutIdToIndex.put(R.layout.setting_banner_item, 337);
        layoutIdToIndex.put(R.layout.text_list_item, 338);
        layoutIdToIndex.put(R.layout.toolbar_search, 339);
        layoutIdToIndex.put(R.layout.top_layout, 340);
        layoutIdToIndex.put(R.layout.top_screen_v3_banner_ad_sponsor, 341);
        layoutIdToIndex.put(R.layout.top_screen_v3_banner_ad_sponsor2_banner, 342);
        layoutIdToIndex.put(R.layout.top_screen_v3_banner_ad_sponsor2_igaw, 343);
        layoutIdToIndex.put(R.layout.tutorial_loading_layout, 344);
        layoutIdToIndex.put(R.layout.tutorial_viewpager_childview, 345);
        layoutIdToIndex.put(R.layout.user_delete_layout, 346);
        layoutIdToIndex.put(R.layout.view_popup_call, 347);
        layoutIdToIndex.put(R.layout.view_popup_recent, 348);
        layoutIdToIndex.put(R.layout.view_setting, 349);
        // Index 350 yields (350 - 1) / 50 = 6 and is the last index that createBinding301To350
        // handles.
        layoutIdToIndex.put(R.layout.view_shortcut_content, 350);
        // Index 351 yields (351 - 1) / 50 = 7. Quotient 7 goes to createBinding351To352, which in
        // practice covers 351, 352 and the added 353.
        layoutIdToIndex.put(R.layout.view_snackbar, 351);
        // Index 352 yields (352 - 1) / 50 = 7. The entry after it, 353, gives (353 - 1) / 50 = 7
        // as well, so it joins the same last method rather than needing a new one.
        layoutIdToIndex.put(R.layout.webview_layout, 352);
        // The home screen's search box, included by home_my_layout, follows the generated table.
        layoutIdToIndex.put(R.layout.home_search_box, 353);
  }

  // Creates the binding for layout indices 1 to 50; any other index yields null.
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View root,
      int layoutIndex, Object tag) {
    // The index passed by getDataBinder, not the resource id, selects the case. Every case block
    // either returns a new binding or throws, so control never falls from one case into the next.
    // That is also why the position of default in this switch has no effect.
    switch(layoutIndex) {
      // Each case accepts exactly one tag string. equals is called on the literal, so a tag that
      // is not a String, or a String naming another layout, fails the check and leads to the throw
      // instead of binding a view of the wrong shape. A null tag never gets here, because
      // getDataBinder throws first.
      case 1: {
        // The literal is the key that InnerLayoutIdLookup also holds for accout_layout. Because
        // the two match, getLayoutId on this tag yields the resource id that leads back to this
        // case.
        if ("layout/accout_layout_0".equals(tag)) {
          return new AccountListBindingImpl(component, root);
        }
        // The message names the expected layout and appends whatever tag arrived through string
        // concatenation, so a tag of any type appears as its toString text. The exception stops
        // the binding entirely; no partial binding object is returned.
        throw new IllegalArgumentException("The tag for accout_layout is invalid. Received: " + tag);
      }
      // Java allows default anywhere in a switch, and it is chosen only when no case label
      // matches, so placing it second does not hide cases 2 to 50. getDataBinder sends only
      // indices 1 to 50 here, so this branch runs only when another caller passes a value outside
      // that range.
      default: {
        return null;
      }
      case 2: {
        if ("layout/activity_hidden_lg_menu_0".equals(tag)) {
          return new DebugModeBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for activity_hidden_lg_menu is invalid. Received: " + tag);
      }
      // activity_main follows the same two-step rule as every case: tag match first, then the
      // constructor. The constructor receives the component and root view exactly as getDataBinder
      // got them.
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
      // LineDetailBinding3 is the class for activity_recent_detail only. A maintainer searching
      // for the detail screen's binding should also check LineDetailBinding (104) and
      // LineDetailBindingImpl (340), which bind different layouts.
      case 5: {
        if ("layout/activity_recent_detail_0".equals(tag)) {
          return new LineDetailBinding3(component, root);
        }
        throw new IllegalArgumentException("The tag for activity_recent_detail is invalid. Received: " + tag);
      }
      // activity_test is bound by TestActivityBinding2, and the tag check still has to pass before
      // that class is built.
      case 6: {
        if ("layout/activity_test_0".equals(tag)) {
          return new TestActivityBinding2(component, root);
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
      // bank_list_item uses BankItemBinding. The bank screens fragment_bank_account (60),
      // fragment_bank_account_result (61) and fragment_select_bank (155) each have their own class
      // in other ranges.
      case 9: {
        if ("layout/bank_list_item_0".equals(tag)) {
          return new BankItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for bank_list_item is invalid. Received: " + tag);
      }
      // bottom_sheet_content_layout builds ConfirmDialogBinding2. The class name does not contain
      // the layout name, so this case is where the pairing can be confirmed.
      case 10: {
        if ("layout/bottom_sheet_content_layout_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, root);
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
      // detail_header_spam is bound by ListHeaderBinding, and that class is reached only from this
      // index.
      case 14: {
        if ("layout/detail_header_spam_0".equals(tag)) {
          return new ListHeaderBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for detail_header_spam is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/dialog_accessibility_permission_to_navigation_popup_0".equals(tag)) {
          return new LottieContainerBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_accessibility_permission_to_navigation_popup is invalid. Received: " + tag);
      }
      // dialog_army_group_setting builds MemoDialogBinding. It is not the memo dialog, which is
      // dialog_memo at 27 and uses MemoBindingImpl.
      case 16: {
        if ("layout/dialog_army_group_setting_0".equals(tag)) {
          return new MemoDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_army_group_setting is invalid. Received: " + tag);
      }
      // dialog_common_bottom_sheet uses CommonDialogBinding. CommonDialogBinding4
      // (fragment_common_dialog, 70) and CommonTypeDialogBinding (fragment_common_type_dialog, 71)
      // are separate classes for separate layouts.
      case 17: {
        if ("layout/dialog_common_bottom_sheet_0".equals(tag)) {
          return new CommonDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_common_bottom_sheet is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/dialog_confirm_terms_cancel_0".equals(tag)) {
          return new TermsConfirmDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_terms_cancel is invalid. Received: " + tag);
      }
      // dialog_contact_bottom_sheet builds ContactFragmentBindingImpl, while fragment_contact at
      // 72 builds ContactProfileBinding. The two names point the other way from their layouts.
      case 19: {
        if ("layout/dialog_contact_bottom_sheet_0".equals(tag)) {
          return new ContactFragmentBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_bottom_sheet is invalid. Received: " + tag);
      }
      // dialog_coupon_datepicker uses CouponExpireDialogBinding. CouponExpireBinding (79) and
      // CouponExpireBinding2 (77) bind fragment_coupon_notification and fragment_coupon_expire.
      case 20: {
        if ("layout/dialog_coupon_datepicker_0".equals(tag)) {
          return new CouponExpireDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_datepicker is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new PopcornBannerAdBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      // dialog_fds builds FdsResultBindingImpl. The tag comparison makes sure the root view was
      // inflated from dialog_fds before that class touches it.
      case 22: {
        if ("layout/dialog_fds_0".equals(tag)) {
          return new FdsResultBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_fds is invalid. Received: " + tag);
      }
      // dialog_leave_membership_info uses LeaveMembershipBinding. user_delete_layout at 346 has
      // its own UserDeleteLayoutBindingImpl.
      case 23: {
        if ("layout/dialog_leave_membership_info_0".equals(tag)) {
          return new LeaveMembershipBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_membership_info is invalid. Received: " + tag);
      }
      // dialog_loading uses DialogLoadingBindingImpl. The other loading layouts at 312, 313 and
      // 344 use different classes, so a change to one loading binding does not reach the others.
      case 24: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // dialog_main_ad_free_info builds ContentLayoutBinding, while the "2" variant at 26 builds
      // FreeTrialDialogBinding. The two are not numbered variants of one class.
      case 25: {
        if ("layout/dialog_main_ad_free_info_0".equals(tag)) {
          return new ContentLayoutBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_main_ad_free_info is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/dialog_main_ad_free_info2_0".equals(tag)) {
          return new FreeTrialDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_main_ad_free_info2 is invalid. Received: " + tag);
      }
      // dialog_memo builds MemoBindingImpl. Memo layouts are spread over several classes:
      // MemoBinding2 (107), MemoEditBinding (106), MemoItemBinding (213), MemoSummaryBinding (214)
      // and MemoSectionBinding (215).
      case 27: {
        if ("layout/dialog_memo_0".equals(tag)) {
          return new MemoBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_memo is invalid. Received: " + tag);
      }
      // dialog_need_register_email uses SelectEmailAccountBinding. fragment_email at 87 uses
      // EmailInquiryBinding.
      case 28: {
        if ("layout/dialog_need_register_email_0".equals(tag)) {
          return new SelectEmailAccountBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_need_register_email is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/dialog_notification_access_simple_0".equals(tag)) {
          return new DialogNotificationAccessSimpleBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_access_simple is invalid. Received: " + tag);
      }
      // dialog_phishing_filter is bound by ContentTouchBinding, a class reached only through this
      // index.
      case 30: {
        if ("layout/dialog_phishing_filter_0".equals(tag)) {
          return new ContentTouchBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_phishing_filter is invalid. Received: " + tag);
      }
      // The two protect dialogs, dialog_protect_permission (31) and
      // dialog_protect_send_bottom_sheet (32), have separate classes. The protect fragments from
      // 131 to 137 use yet other classes.
      case 31: {
        if ("layout/dialog_protect_permission_0".equals(tag)) {
          return new ProtectPermissionBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_protect_permission is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/dialog_protect_send_bottom_sheet_0".equals(tag)) {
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
      // dialog_report_bottom_sheet uses ReportDialogBinding. The report screens at 147, 148 and
      // 149 use ReportNumberBinding, ReportShareBinding and SpamReportBinding.
      case 34: {
        if ("layout/dialog_report_bottom_sheet_0".equals(tag)) {
          return new ReportDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_report_bottom_sheet is invalid. Received: " + tag);
      }
      // dialog_short_cut uses DialogShortCutBindingImpl, and view_shortcut_content at 350 uses
      // ShortcutItemBinding.
      case 35: {
        if ("layout/dialog_short_cut_0".equals(tag)) {
          return new DialogShortCutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_short_cut is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dialog_smart_pay_join_0".equals(tag)) {
          return new SmartPayJoinBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_pay_join is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/dialog_smishing_3rdparty_agree_0".equals(tag)) {
          return new DialogSmishing3rdpartyAgreeBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for dialog_smishing_3rdparty_agree is invalid. Received: " + tag);
      }
      // dialog_user_invite_agree builds InviteAgreeBindingImpl. The other agreement layouts,
      // fragment_agree (52) and dialog_smishing_3rdparty_agree (37), use AgreeBinding and
      // DialogSmishing3rdpartyAgreeBindingImpl.
      case 38: {
        if ("layout/dialog_user_invite_agree_0".equals(tag)) {
          return new InviteAgreeBindingImpl(component, root);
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
      // edit_layout is bound by PhoneNumberEditBinding. The name of the layout alone would not
      // lead to this class.
      case 41: {
        if ("layout/edit_layout_0".equals(tag)) {
          return new PhoneNumberEditBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for edit_layout is invalid. Received: " + tag);
      }
      // edit_reject_message_layout uses ConfirmDialogBinding3, the partner of
      // ConfirmDialogBinding2 at index 10. The reject-message list itself is
      // fragment_reject_message at 146.
      case 42: {
        if ("layout/edit_reject_message_layout_0".equals(tag)) {
          return new ConfirmDialogBinding3(component, root);
        }
        throw new IllegalArgumentException("The tag for edit_reject_message_layout is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      // end_update_popup_layout uses UpdatePopupBinding. It should not be confused with
      // layout_end_update_popup at 269, which has its own tag and class.
      case 44: {
        if ("layout/end_update_popup_layout_0".equals(tag)) {
          return new UpdatePopupBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for end_update_popup_layout is invalid. Received: " + tag);
      }
      // event_popup_layout builds WebViewBinding3. Web view layouts use several numbered classes:
      // WebViewBinding4 (90), WebViewBinding5 (352), WebViewBinding6 (181),
      // WebViewFragmentBindingImpl (177), WebViewSheetBinding (68) and EventWebviewBinding (88).
      case 45: {
        if ("layout/event_popup_layout_0".equals(tag)) {
          return new WebViewBinding3(component, root);
        }
        throw new IllegalArgumentException("The tag for event_popup_layout is invalid. Received: " + tag);
      }
      // feed_content_my_registered_spam uses SpamInfoBinding. The three feed_content layouts after
      // it each have a class named after the layout.
      case 46: {
        if ("layout/feed_content_my_registered_spam_0".equals(tag)) {
          return new SpamInfoBinding(component, root);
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
      // fragment_ad_free builds SubscriptionPagesBinding. The subscription page layouts at 267,
      // 289 and 290 use CallPopupBinding, LayoutSubscriptionPageBindingImpl and
      // LayoutSuspendServiceSubscriptionPageBindingImpl.
      case 50: {
        if ("layout/fragment_ad_free_0".equals(tag)) {
          return new SubscriptionPagesBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_free is invalid. Received: " + tag);
      }
    }
  }

  /**
   * Maps layout ids to their generated binding classes. Each id accepts exactly one tag of the form
   * "layout/<name>_0" and builds exactly one class. This part covers ids 51 to 100 and gives null
   * for any other id.
   */
  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int LayoutId, Object tag) {
    // These cases have no braces, but each one ends in a return or a throw, so none falls through
    // into the next label. An added case written this way has to end the same way, or it would run
    // the following case's tag check.
    switch (LayoutId) {
      // fragment_adfree_event_dialog uses ButtonsBinding. popup_call_dialog at 306 uses
      // ButtonsBindingImpl, a different class despite the shared stem.
      case 51:
        if ("layout/fragment_adfree_event_dialog_0".equals(tag)) {
          return new ButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adfree_event_dialog is invalid. Received: " + tag);
      // fragment_agree builds AgreeBinding. The tag has to be exactly "layout/fragment_agree_0"; a
      // tag for fragment_agree with any other suffix is rejected.
      case 52:
        if ("layout/fragment_agree_0".equals(tag)) {
          return new AgreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agree is invalid. Received: " + tag);
      // fragment_ai_caps is bound by CapsSettingBinding, a class reached only from index 53.
      case 53:
        if ("layout/fragment_ai_caps_0".equals(tag)) {
          return new CapsSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_caps is invalid. Received: " + tag);
      case 54:
        if ("layout/fragment_another_dialog_0".equals(tag)) {
          return new AnotherDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_another_dialog is invalid. Received: " + tag);
      // fragment_app_scan_delete_dialog builds AccessibilityPopupBinding. The app-scan screens at
      // 56 to 59 use AppScanBinding, AppScanSearchBinding, AppScanBinding2 and
      // AppScanResultBinding in that order.
      case 55:
        if ("layout/fragment_app_scan_delete_dialog_0".equals(tag)) {
          return new AccessibilityPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_scan_delete_dialog is invalid. Received: " + tag);
      // fragment_app_scan_main uses AppScanBinding, and fragment_app_scan_search_result at 58 uses
      // AppScanBinding2. The list row item_app_scan at 196 uses ItemAppScanBindingImpl.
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
          return new AppScanBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_scan_search_result is invalid. Received: " + tag);
      case 59:
        if ("layout/fragment_app_scan_search_result_detail_0".equals(tag)) {
          return new AppScanResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_scan_search_result_detail is invalid. Received: " + tag);
      // fragment_bank_account builds BankAccountBindingImpl, and the result screen right after it
      // uses BankAccountResultBinding.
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
      // fragment_block_number builds BlockNumberListBinding, and fragment_block_number_manage at
      // 65 builds BlockNumberBinding. item_block_number (198) and layout_check_blocked_number
      // (261) use BlockNumberItemBinding2 and BlockNumberDialogBinding.
      case 63:
        if ("layout/fragment_block_number_0".equals(tag)) {
          return new BlockNumberListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_number is invalid. Received: " + tag);
      // fragment_block_number_history uses BlockHistoryBinding, and its row item_block_history at
      // 197 uses ItemBlockHistoryBindingImpl.
      case 64:
        if ("layout/fragment_block_number_history_0".equals(tag)) {
          return new BlockHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_number_history is invalid. Received: " + tag);
      case 65:
        if ("layout/fragment_block_number_manage_0".equals(tag)) {
          return new BlockNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_number_manage is invalid. Received: " + tag);
      case 66:
        if ("layout/fragment_block_number_setting_0".equals(tag)) {
          return new BlockSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_number_setting is invalid. Received: " + tag);
      case 67:
        if ("layout/fragment_bunker_profile_0".equals(tag)) {
          return new BunkerProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bunker_profile is invalid. Received: " + tag);
      // fragment_cert is bound by WebViewSheetBinding, one of the several web view classes listed
      // at index 45.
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
      // fragment_common_dialog uses CommonDialogBinding4, while dialog_common_bottom_sheet at 17
      // uses CommonDialogBinding.
      case 70:
        if ("layout/fragment_common_dialog_0".equals(tag)) {
          return new CommonDialogBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
      case 71:
        if ("layout/fragment_common_type_dialog_0".equals(tag)) {
          return new CommonTypeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_type_dialog is invalid. Received: " + tag);
      // fragment_contact builds ContactProfileBinding. The contact bottom sheet at 19 builds
      // ContactFragmentBindingImpl.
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
      // fragment_coupon_available uses CouponBoxBinding4, which is reached only through this
      // index.
      case 74:
        if ("layout/fragment_coupon_available_0".equals(tag)) {
          return new CouponBoxBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_available is invalid. Received: " + tag);
      // fragment_coupon_detail builds CouponDetailBindingImpl, while fragment_coupon_fullscreen at
      // 78 builds CouponDetailBinding. The Impl suffix separates two different layouts here, not
      // an interface from its implementation.
      case 75:
        if ("layout/fragment_coupon_detail_0".equals(tag)) {
          return new CouponDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
      case 76:
        if ("layout/fragment_coupon_edit_0".equals(tag)) {
          return new CouponEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_edit is invalid. Received: " + tag);
      // fragment_coupon_expire builds CouponExpireBinding2, and fragment_coupon_notification at 79
      // builds CouponExpireBinding.
      case 77:
        if ("layout/fragment_coupon_expire_0".equals(tag)) {
          return new CouponExpireBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_expire is invalid. Received: " + tag);
      case 78:
        if ("layout/fragment_coupon_fullscreen_0".equals(tag)) {
          return new CouponDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_fullscreen is invalid. Received: " + tag);
      case 79:
        if ("layout/fragment_coupon_notification_0".equals(tag)) {
          return new CouponExpireBinding(bindingComponent, view);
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
      // fragment_default_dialer is bound by ToolbarLayoutBinding, and layout_toolbar_type_1 at 292
      // by ToolbarLayoutBinding2.
      case 82:
        if ("layout/fragment_default_dialer_0".equals(tag)) {
          return new ToolbarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_dialer is invalid. Received: " + tag);
      case 83:
        if ("layout/fragment_default_dialer_tutorial_0".equals(tag)) {
          return new DefaultDialerTutorialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_dialer_tutorial is invalid. Received: " + tag);
      // fragment_dialer_setting builds ViewToggleBinding, and fragment_disable_setting next to it
      // builds SettingsBinding.
      case 84:
        if ("layout/fragment_dialer_setting_0".equals(tag)) {
          return new ViewToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialer_setting is invalid. Received: " + tag);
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
      // fragment_feed uses FeedFragmentBinding. Its rows item_feed_normal (202) and
      // item_feed_protect (203) use FeedNormalBinding and FeedItemBinding.
      case 89:
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FeedFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      // fragment_full_webview builds WebViewBinding4.
      case 90:
        if ("layout/fragment_full_webview_0".equals(tag)) {
          return new WebViewBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_webview is invalid. Received: " + tag);
      // fragment_general is bound by ToolbarRecyclerBinding. fragment_text at 178 is bound by
      // ToolbarListBinding.
      case 91:
        if ("layout/fragment_general_0".equals(tag)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
      case 92:
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      // fragment_home_search uses HomeSearchBindingImpl. layout_home_search (271) uses
      // MainFragmentBinding4, and home_search_box (353) uses HomeSearchBoxBindingImpl.
      case 93:
        if ("layout/fragment_home_search_0".equals(tag)) {
          return new HomeSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
      case 94:
        if ("layout/fragment_html_dialog_0".equals(tag)) {
          return new HtmlDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_html_dialog is invalid. Received: " + tag);
      // fragment_intercept_setting builds InterceptScreenBinding.
      // fragment_intercepter_block_dialog just after it builds InterceptBlockDialogBinding.
      case 95:
        if ("layout/fragment_intercept_setting_0".equals(tag)) {
          return new InterceptScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intercept_setting is invalid. Received: " + tag);
      case 96:
        if ("layout/fragment_intercepter_block_dialog_0".equals(tag)) {
          return new InterceptBlockDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intercepter_block_dialog is invalid. Received: " + tag);
      // fragment_intro uses IntroBinding. The other intro layouts at 98 to 101 each have their own
      // class, and 98 uses BackgroundLogoBinding.
      case 97:
        if ("layout/fragment_intro_0".equals(tag)) {
          return new IntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      case 98:
        if ("layout/fragment_intro_another_0".equals(tag)) {
          return new BackgroundLogoBinding(bindingComponent, view);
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
      // getDataBinder sends only 51 to 100 here, and each of those has a case, so this default
      // runs only for a direct call with another index.
      default:
        return null;
    }
  }

  /**
   * Maps an internal layout index to its generated binding class. The index and the expected
   * root-view tag must agree; a mismatch is treated as a programming error, not as a missing layout.
   */
  // Builds the binding for internal layout indices 101..150 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // This switch has no default and no braces around its cases. Each case ends in a return or a
    // throw, and an index with no case drops to the return null after the switch.
    switch(layoutId) {
      case 101:
      if ("layout/fragment_intro_whowho_0".equals(tag)) {
        return new IntroWhowhoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_intro_whowho is invalid. Received: " + tag);
      // fragment_key_pad builds KeyPadContactMatchBinding. layout_keypad at 274 uses
      // KeyPadBinding, and layout_contact_match_list at 265 uses
      // LayoutContactMatchListBindingImpl.
      case 102:
      if ("layout/fragment_key_pad_0".equals(tag)) {
        return new KeyPadContactMatchBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_key_pad is invalid. Received: " + tag);
      case 103:
      if ("layout/fragment_kitkat_notice_0".equals(tag)) {
        return new NoticeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_kitkat_notice is invalid. Received: " + tag);
      // fragment_line_detail uses LineDetailBinding. See indices 5 and 340 for the two similarly
      // named classes.
      case 104:
      if ("layout/fragment_line_detail_0".equals(tag)) {
        return new LineDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_line_detail is invalid. Received: " + tag);
      // fragment_main builds NavContainerBinding. The container layouts fragment_router (150) and
      // layout_container (266) use ContainerBinding and RootLayoutBinding.
      case 105:
      if ("layout/fragment_main_0".equals(tag)) {
        return new NavContainerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      // fragment_memo_detail uses MemoEditBinding, and its row item_memo_detail at 213 uses
      // MemoItemBinding.
      case 106:
      if ("layout/fragment_memo_detail_0".equals(tag)) {
        return new MemoEditBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_memo_detail is invalid. Received: " + tag);
      // fragment_memo_summary builds MemoBinding2. Its rows at 214 and 215 use MemoSummaryBinding
      // and MemoSectionBinding.
      case 107:
      if ("layout/fragment_memo_summary_0".equals(tag)) {
        return new MemoBinding2(component, view);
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
      if ("layout/fragment_move_wallet_0".equals(tag)) {
        return new MoveWalletBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_move_wallet is invalid. Received: " + tag);
      // fragment_nft_sell builds NftSellFragmentBinding, and sell_finish_layout at 336 builds
      // NftSellBinding.
      case 111:
      if ("layout/fragment_nft_sell_0".equals(tag)) {
        return new NftSellFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_nft_sell is invalid. Received: " + tag);
      // fragment_notify_permission uses MainFragmentBinding3. That stem is shared by
      // MainFragmentBinding (156), MainFragmentBinding2 (294) and MainFragmentBinding4 (271), each
      // bound to an unrelated layout.
      case 112:
      if ("layout/fragment_notify_permission_0".equals(tag)) {
        return new MainFragmentBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_notify_permission is invalid. Received: " + tag);
      // fragment_oem_tutorial uses TutorialDialogBinding. The other tutorial layouts at 83, 128,
      // 182, 259 and 345 have their own classes.
      case 113:
      if ("layout/fragment_oem_tutorial_0".equals(tag)) {
        return new TutorialDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_oem_tutorial is invalid. Received: " + tag);
      case 114:
      if ("layout/fragment_open_license_0".equals(tag)) {
        return new OpenLicenseBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_open_license is invalid. Received: " + tag);
      // The three outgoing dialogs use different classes: danger (115) uses
      // DetectedCallLayoutBinding, doubt (116) uses OutgoingCallBinding and safe (117) uses
      // OutgoingCallBinding2.
      case 115:
      if ("layout/fragment_outgoing_danger_dialog_0".equals(tag)) {
        return new DetectedCallLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_outgoing_danger_dialog is invalid. Received: " + tag);
      case 116:
      if ("layout/fragment_outgoing_doubt_dialog_0".equals(tag)) {
        return new OutgoingCallBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_outgoing_doubt_dialog is invalid. Received: " + tag);
      case 117:
      if ("layout/fragment_outgoing_safe_dialog_0".equals(tag)) {
        return new OutgoingCallBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_outgoing_safe_dialog is invalid. Received: " + tag);
      case 118:
      if ("layout/fragment_outgoing_setting_0".equals(tag)) {
        return new OutgoingSettingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_outgoing_setting is invalid. Received: " + tag);
      // fragment_overlay_permission builds MainDialogBinding, and fragment_permission_tutorial at
      // 122 builds WarningBinding. Neither class name mentions permission.
      case 119:
      if ("layout/fragment_overlay_permission_0".equals(tag)) {
        return new MainDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_overlay_permission is invalid. Received: " + tag);
      // fragment_permission uses PermissionBinding and fragment_permission_dialog uses
      // PermissionDialogBinding. PermissionListBinding (320), PermissionPopupBinding (264) and
      // PermissionDenyBindingImpl (302) belong to other layouts.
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
        return new WarningBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_permission_tutorial is invalid. Received: " + tag);
      // fragment_phishing is bound by NumberManageBinding5. fragment_share_number (159) uses
      // NumberManageBindingImpl, and fragment_safe_number (151) uses NumberManageSafeBinding.
      case 123:
      if ("layout/fragment_phishing_0".equals(tag)) {
        return new NumberManageBinding5(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_phishing is invalid. Received: " + tag);
      // fragment_phishing_detail uses PhishingDetailBinding. Its rows item_phishing_detail (221)
      // and item_phishing_detail_like (222) use TypeImageBinding and
      // PhishingDetailLikeBindingImpl.
      case 124:
      if ("layout/fragment_phishing_detail_0".equals(tag)) {
        return new PhishingDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_phishing_detail is invalid. Received: " + tag);
      // fragment_phone builds CallerSettingsBinding, and fragment_outgoing_setting at 118 builds
      // OutgoingSettingBinding.
      case 125:
      if ("layout/fragment_phone_0".equals(tag)) {
        return new CallerSettingsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      // fragment_point_list uses PointListBinding2. home_point_recent_header at 193 uses
      // PointListBinding.
      case 126:
      if ("layout/fragment_point_list_0".equals(tag)) {
        return new PointListBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_point_list is invalid. Received: " + tag);
      // fragment_point_terms builds PointTermsBinding2. fragment_setting_point_terms at 158 builds
      // TermsPointBinding.
      case 127:
      if ("layout/fragment_point_terms_0".equals(tag)) {
        return new PointTermsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_point_terms is invalid. Received: " + tag);
      case 128:
      if ("layout/fragment_primary_tutorial_0".equals(tag)) {
        return new PrimaryTutorialBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_primary_tutorial is invalid. Received: " + tag);
      // fragment_profile uses ProfileBinding and fragment_profile_edit uses ProfileSettingBinding.
      // ProfileBannerBinding belongs to popup_notification at 311.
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
      // fragment_protect_info is bound by ConstraintItemBinding, and fragment_protect_invite at
      // 132 by ContactListBinding.
      case 131:
      if ("layout/fragment_protect_info_0".equals(tag)) {
        return new ConstraintItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_info is invalid. Received: " + tag);
      case 132:
      if ("layout/fragment_protect_invite_0".equals(tag)) {
        return new ContactListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_invite is invalid. Received: " + tag);
      // fragment_protect_main builds ProtectBinding2, and fragment_protect_people_modify at 135
      // builds ProtectBinding3. fragment_protect_people between them uses
      // ProtectLayoutBindingImpl.
      case 133:
      if ("layout/fragment_protect_main_0".equals(tag)) {
        return new ProtectBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_main is invalid. Received: " + tag);
      case 134:
      if ("layout/fragment_protect_people_0".equals(tag)) {
        return new ProtectLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_people is invalid. Received: " + tag);
      case 135:
      if ("layout/fragment_protect_people_modify_0".equals(tag)) {
        return new ProtectBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_people_modify is invalid. Received: " + tag);
      case 136:
      if ("layout/fragment_protect_service_agree_0".equals(tag)) {
        return new ProtectServiceBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_service_agree is invalid. Received: " + tag);
      case 137:
      if ("layout/fragment_protect_service_term_0".equals(tag)) {
        return new ProtectServiceTermBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_protect_service_term is invalid. Received: " + tag);
      // fragment_qna uses QnaBinding. row_question_content at 322 uses QnaItemBinding, while
      // row_qna_item at 321 uses RowQnaItemBindingImpl.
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
        return new QuestionListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
      // fragment_realtime_spam builds TabbedRealtimeBinding. Its headers at 186 and 187 use
      // RealTimeSpamHeaderBinding and SpamWeatherBinding.
      case 141:
      if ("layout/fragment_realtime_spam_0".equals(tag)) {
        return new TabbedRealtimeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_realtime_spam is invalid. Received: " + tag);
      // fragment_recent uses RecentFragmentBinding, and fragment_recent_main uses
      // RecentMainBinding.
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
      // fragment_register is bound by MainTabBinding, a class that does not carry the layout's
      // name.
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
      // fragment_report_spam builds SpamReportBinding, and item_report_spam at 244 builds
      // SpamGroupItemBinding.
      case 149:
      if ("layout/fragment_report_spam_0".equals(tag)) {
        return new SpamReportBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_report_spam is invalid. Received: " + tag);
      // fragment_router uses ContainerBinding. An index of 150 or lower in this method comes only
      // from the range 101 to 150 that getDataBinder assigns here.
      case 150:
      if ("layout/fragment_router_0".equals(tag)) {
        return new ContainerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_router is invalid. Received: " + tag);
    }
    // Reached when the index matches none of cases 101 to 150. getDataBinder never passes such an
    // index here, so the caller sees null only on a direct call.
    return null;
  }

  /**
   * Only the tag check and the constructor call are shown for each layout. Everything about how the
   * binding wires views happens inside the generated Impl classes. The mapper's job is limited to
   * choosing the class and rejecting a view whose tag does not match the id it was given.
   */
  // Creates the binding for layout ids 151..200, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases here are wrapped in braces, which scopes any local a case might declare. The
    // fall-through rule is the same as in the other methods: each block returns or throws.
    switch (localizedLayoutId) {
          // fragment_safe_number uses NumberManageSafeBinding. item_safe_number at 245 uses
          // SafeNumberBinding.
          case 151: {
            if ("layout/fragment_safe_number_0".equals(tag)) {
              return new NumberManageSafeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_safe_number is invalid. Received: " + tag);
          }
          // fragment_schema is bound by WalletIconsBinding, and fragment_move_wallet at 110 by
          // MoveWalletBindingImpl.
          case 152: {
            if ("layout/fragment_schema_0".equals(tag)) {
              return new WalletIconsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schema is invalid. Received: " + tag);
          }
          // This is the case that the trace given at index 153 in the table ends in. The tag check
          // is the last guard before FragmentSearchBindingImpl is created.
          case 153: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new FragmentSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          // fragment_search_result_detail uses SearchResultDetailBinding. The search rows at 247,
          // 248 and 249 use SearchLogItemBinding, SearchResultItemBindingImpl and
          // SearchItemBinding.
          case 154: {
            if ("layout/fragment_search_result_detail_0".equals(tag)) {
              return new SearchResultDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_result_detail is invalid. Received: " + tag);
          }
          case 155: {
            if ("layout/fragment_select_bank_0".equals(tag)) {
              return new SelectBankBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_bank is invalid. Received: " + tag);
          }
          // fragment_setting builds MainFragmentBinding, not a class named after settings.
          case 156: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new MainFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          // fragment_setting_dialog uses FragmentSettingDialogBindingImpl, a class reached only
          // through index 157.
          case 157: {
            if ("layout/fragment_setting_dialog_0".equals(tag)) {
              return new FragmentSettingDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_dialog is invalid. Received: " + tag);
          }
          case 158: {
            if ("layout/fragment_setting_point_terms_0".equals(tag)) {
              return new TermsPointBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_point_terms is invalid. Received: " + tag);
          }
          // fragment_share_number builds NumberManageBindingImpl, and item_share_number at 251
          // builds ItemShareNumberBinding.
          case 159: {
            if ("layout/fragment_share_number_0".equals(tag)) {
              return new NumberManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_number is invalid. Received: " + tag);
          }
          // fragment_sign is bound by WelcomeLayoutBinding. fragment_sign_up at 162 is bound by
          // AccountViewModelBinding, and fragment_sign_location keeps a class of its own name.
          case 160: {
            if ("layout/fragment_sign_0".equals(tag)) {
              return new WelcomeLayoutBinding(component, view);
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
              return new AccountViewModelBinding(component, view);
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
          // The two SMS input screens, 165 and 166, use SmsInputBindingImpl and
          // SmsOtpInputBindingImpl. The cert and under-age screens around them use
          // Fragment-prefixed classes.
          case 165: {
            if ("layout/fragment_sms_input_0".equals(tag)) {
              return new SmsInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_input is invalid. Received: " + tag);
          }
          case 166: {
            if ("layout/fragment_sms_otp_input_0".equals(tag)) {
              return new SmsOtpInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_otp_input is invalid. Received: " + tag);
          }
          case 167: {
            if ("layout/fragment_sms_under_age_0".equals(tag)) {
              return new FragmentSmsUnderAgeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_under_age is invalid. Received: " + tag);
          }
          case 168: {
            if ("layout/fragment_soldier_dialog_0".equals(tag)) {
              return new FragmentSoldierDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_soldier_dialog is invalid. Received: " + tag);
          }
          // fragment_spam_detail builds RecentDetailBinding. recent_button_layout at 314 uses
          // RecentDetailBindingImpl, a different class.
          case 169: {
            if ("layout/fragment_spam_detail_0".equals(tag)) {
              return new RecentDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_spam_detail is invalid. Received: " + tag);
          }
          // fragment_spam_index uses SpamListBindingImpl3, fragment_spam_number uses
          // SpamListBindingImpl, and fragment_spam_type uses SpamListBindingImpl2.
          case 170: {
            if ("layout/fragment_spam_index_0".equals(tag)) {
              return new SpamListBindingImpl3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_spam_index is invalid. Received: " + tag);
          }
          case 171: {
            if ("layout/fragment_spam_number_0".equals(tag)) {
              return new SpamListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_spam_number is invalid. Received: " + tag);
          }
          case 172: {
            if ("layout/fragment_spam_type_0".equals(tag)) {
              return new SpamListBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_spam_type is invalid. Received: " + tag);
          }
          // The speed-dial screens at 173 and 174 use Fragment-prefixed classes. Their rows
          // item_speed_dial (255) and item_speed_dial_search (256) use SpeedDialItemBinding2 and
          // ItemSpeedDialSearchBindingImpl.
          case 173: {
            if ("layout/fragment_speed_dial_search_0".equals(tag)) {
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
          // fragment_survey builds FragmentSurveyBindingImpl. Its rows item_survey (257) and
          // item_survey_select (258) use SurveyItemBinding2 and ItemSurveySelectBindingImpl.
          case 175: {
            if ("layout/fragment_survey_0".equals(tag)) {
              return new FragmentSurveyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
          }
          // fragment_terms uses TermsAgreementBinding. dialog_confirm_terms_cancel (18) and
          // fragment_setting_point_terms (158) use TermsConfirmDialogBinding and
          // TermsPointBinding.
          case 176: {
            if ("layout/fragment_terms_0".equals(tag)) {
              return new TermsAgreementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
          }
          // fragment_terms_webview builds WebViewFragmentBindingImpl, one of the web view classes
          // listed at index 45.
          case 177: {
            if ("layout/fragment_terms_webview_0".equals(tag)) {
              return new WebViewFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terms_webview is invalid. Received: " + tag);
          }
          case 178: {
            if ("layout/fragment_text_0".equals(tag)) {
              return new ToolbarListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
          }
          case 179: {
            if ("layout/fragment_top_screen_position_0".equals(tag)) {
              return new FragmentTopScreenPositionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_top_screen_position is invalid. Received: " + tag);
          }
          // fragment_voice_phishing is bound by PhishingGuideBinding. fragment_smishing_detection
          // at 163 uses FragmentSmishingDetectionBindingImpl.
          case 180: {
            if ("layout/fragment_voice_phishing_0".equals(tag)) {
              return new PhishingGuideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_voice_phishing is invalid. Received: " + tag);
          }
          // fragment_webview uses WebViewBinding6. The numbered web view classes run from 3 to 6
          // across four different layouts.
          case 181: {
            if ("layout/fragment_webview_0".equals(tag)) {
              return new WebViewBinding6(component, view);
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
          // full_dialog_layout builds TwoButtonDialogBinding, a class reached only through index
          // 184.
          case 184: {
            if ("layout/full_dialog_layout_0".equals(tag)) {
              return new TwoButtonDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for full_dialog_layout is invalid. Received: " + tag);
          }
          // header_phishing uses HeaderPhishingBindingImpl. item_phishing_header at 228 uses
          // SmishingResultBinding.
          case 185: {
            if ("layout/header_phishing_0".equals(tag)) {
              return new HeaderPhishingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_phishing is invalid. Received: " + tag);
          }
          case 186: {
            if ("layout/header_real_time_spam_0".equals(tag)) {
              return new RealTimeSpamHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for header_real_time_spam is invalid. Received: " + tag);
          }
          case 187: {
            if ("layout/header_real_time_spam_top_0".equals(tag)) {
              return new SpamWeatherBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for header_real_time_spam_top is invalid. Received: " + tag);
          }
          // header_view_layout builds ImageTextItemBinding. row_detected_bad_package at 317 uses
          // ImageTextItemBinding2.
          case 188: {
            if ("layout/header_view_layout_0".equals(tag)) {
              return new ImageTextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for header_view_layout is invalid. Received: " + tag);
          }
          // home_my_layout uses HomeMyLayoutBindingImpl. The table comment for home_search_box
          // records that this layout includes it.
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
          // home_point_layout builds HomePointBindingImpl. The recent-point footer, header and
          // item at 192 to 194 use CenterTextBinding, PointListBinding and PointListItemBinding.
          case 191: {
            if ("layout/home_point_layout_0".equals(tag)) {
              return new HomePointBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_point_layout is invalid. Received: " + tag);
          }
          case 192: {
            if ("layout/home_point_recent_footer_0".equals(tag)) {
              return new CenterTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_point_recent_footer is invalid. Received: " + tag);
          }
          case 193: {
            if ("layout/home_point_recent_header_0".equals(tag)) {
              return new PointListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_point_recent_header is invalid. Received: " + tag);
          }
          case 194: {
            if ("layout/home_point_recent_item_0".equals(tag)) {
              return new PointListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_point_recent_item is invalid. Received: " + tag);
          }
          // item_account uses AccountItemBinding, and accout_layout at 1 uses
          // AccountListBindingImpl.
          case 195: {
            if ("layout/item_account_0".equals(tag)) {
              return new AccountItemBinding(component, view);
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
              return new BlockNumberItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_block_number is invalid. Received: " + tag);
          }
          // item_contact builds ContactItemBinding4 and item_contact_search builds
          // ContactItemBinding3. item_search_contact at 246 builds ContactItemBinding, so two
          // layouts with the same words in swapped order use unrelated classes.
          case 199: {
            if ("layout/item_contact_0".equals(tag)) {
              return new ContactItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
          }
          case 200: {
            if ("layout/item_contact_search_0".equals(tag)) {
              return new ContactItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_search is invalid. Received: " + tag);
          }
    }
    // Reached only for an index outside 151 to 200, which getDataBinder does not send here.
    return null;
  }

  /**
   * Layout lookups are split across several methods by id range, and this one covers only 201 to
   * 250, one case per layout.
   */
  // Builds the binding for a layout id from 201 to 250; returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same pattern as the earlier ranges. The extra space after each case keyword has no effect on
    // matching.
    switch(internalId) {
      // item_contact_section is bound by SectionTitleBinding.
      case  201: {
        if ("layout/item_contact_section_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_section is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_feed_normal_0".equals(tag)) {
          return new FeedNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_normal is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_feed_protect_0".equals(tag)) {
          return new FeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_protect is invalid. Received: " + tag);
      }
      // The three home list items 204 to 206 use NewsBannerBinding, HomeMvnoItemBinding and
      // NewsItemBinding. The banner and the news item share a News prefix even though only one
      // layout has news in its name.
      case  204: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new NewsBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_home_mvno_0".equals(tag)) {
          return new HomeMvnoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_mvno is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_home_news_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_news is invalid. Received: " + tag);
      }
      // The line-detail rows 207 to 210 use LineDetailCallBinding, RecentMsgDetailBinding,
      // LineDetailRcsBinding and CallLogMessageBinding for call, mms, rcs and sms.
      case  207: {
        if ("layout/item_line_detail_call_0".equals(tag)) {
          return new LineDetailCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_detail_call is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_line_detail_mms_0".equals(tag)) {
          return new RecentMsgDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_detail_mms is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_line_detail_rcs_0".equals(tag)) {
          return new LineDetailRcsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_detail_rcs is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_line_detail_sms_0".equals(tag)) {
          return new CallLogMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_detail_sms is invalid. Received: " + tag);
      }
      // item_mcp_setting_arrow builds SettingServiceBindingImpl, and item_mcp_setting_onoff builds
      // SettingItemBinding.
      case  211: {
        if ("layout/item_mcp_setting_arrow_0".equals(tag)) {
          return new SettingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mcp_setting_arrow is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_mcp_setting_onoff_0".equals(tag)) {
          return new SettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mcp_setting_onoff is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_memo_detail_0".equals(tag)) {
          return new MemoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_detail is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_memo_summary_0".equals(tag)) {
          return new MemoSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_summary is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_memo_summary_section_0".equals(tag)) {
          return new MemoSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_summary_section is invalid. Received: " + tag);
      }
      // item_more_setting uses MoreSettingBinding. fragment_more_detail at 109 uses
      // MoreDetailBinding.
      case  216: {
        if ("layout/item_more_setting_0".equals(tag)) {
          return new MoreSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_setting is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_numbers_0".equals(tag)) {
          return new NumbersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_numbers is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_oem_block_number_0".equals(tag)) {
          return new OemBlockNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oem_block_number is invalid. Received: " + tag);
      }
      // item_pager_mobile_coupon is bound by SingleCardBinding. item_recycler_mobile_coupon at 243
      // uses CouponItemBinding2.
      case  219: {
        if ("layout/item_pager_mobile_coupon_0".equals(tag)) {
          return new SingleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_mobile_coupon is invalid. Received: " + tag);
      }
      // item_phishing builds RecentSmishingMessageBinding. The phishing rows from 221 to 228 each
      // use a class whose name describes a view shape rather than the layout.
      case  220: {
        if ("layout/item_phishing_0".equals(tag)) {
          return new RecentSmishingMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_phishing_detail_0".equals(tag)) {
          return new TypeImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_detail is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_phishing_detail_like_0".equals(tag)) {
          return new PhishingDetailLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_detail_like is invalid. Received: " + tag);
      }
      // The detection detail rows 223 to 226 use ShapeImageBinding, LikeViewBindingImpl,
      // UncheckedNumberInfoBinding and UrlBinding, for message, phone number, unchecked number
      // info and url.
      case  223: {
        if ("layout/item_phishing_detection_detail_message_0".equals(tag)) {
          return new ShapeImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_detection_detail_message is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_phishing_detection_detail_phone_number_0".equals(tag)) {
          return new LikeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_detection_detail_phone_number is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_phishing_detection_detail_unchecked_number_info_0".equals(tag)) {
          return new UncheckedNumberInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_detection_detail_unchecked_number_info is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_phishing_detection_detail_url_0".equals(tag)) {
          return new UrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_detection_detail_url is invalid. Received: " + tag);
      }
      // item_phishing_divider uses LineItemBinding, and item_phishing_header uses
      // SmishingResultBinding.
      case  227: {
        if ("layout/item_phishing_divider_0".equals(tag)) {
          return new LineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_divider is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_phishing_header_0".equals(tag)) {
          return new SmishingResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_header is invalid. Received: " + tag);
      }
      // item_point_service_recyclerview is bound by ClickItemBinding.
      case  229: {
        if ("layout/item_point_service_recyclerview_0".equals(tag)) {
          return new ClickItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_service_recyclerview is invalid. Received: " + tag);
      }
      // The popup-call rows 230 to 232 use PopupCallReceiveBinding, SpamInfoItemBinding and
      // PopupCallPhishingDetectionBinding. popup_call_estimate at 307 has its own
      // PopupCallEstimateBindingImpl, separate from item_popup_call_estimate.
      case  230: {
        if ("layout/item_popup_call_auto_response_message_0".equals(tag)) {
          return new PopupCallReceiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_call_auto_response_message is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_popup_call_estimate_0".equals(tag)) {
          return new SpamInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_call_estimate is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_popup_call_phishing_detection_0".equals(tag)) {
          return new PopupCallPhishingDetectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_call_phishing_detection is invalid. Received: " + tag);
      }
      // item_profile_menu uses MenuTextBinding, while menu_layout at 296 uses
      // MenuLayoutBindingImpl.
      case  233: {
        if ("layout/item_profile_menu_0".equals(tag)) {
          return new MenuTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
      }
      // The protect rows 234 to 236 use ContactItemBinding2, GuardianItemBinding and
      // ProtectUserBinding.
      case  234: {
        if ("layout/item_protect_invite_0".equals(tag)) {
          return new ContactItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_protect_invite is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_protect_user_0".equals(tag)) {
          return new GuardianItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_protect_user is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_protect_user_modify_0".equals(tag)) {
          return new ProtectUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_protect_user_modify is invalid. Received: " + tag);
      }
      // item_recent_ad builds NativeAdLayoutBinding. NativeAdBinding (279) and NativeAdItemBinding
      // (284) serve two banner-ads layouts.
      case  237: {
        if ("layout/item_recent_ad_0".equals(tag)) {
          return new NativeAdLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_ad is invalid. Received: " + tag);
      }
      // item_recent_call builds CallLogItemBinding4. The mms, rcs and sms rows that follow use the
      // lower numbers 1, 2 and 3.
      case  238: {
        if ("layout/item_recent_call_0".equals(tag)) {
          return new CallLogItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_call is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_recent_mms_0".equals(tag)) {
          return new CallLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_mms is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_recent_rcs_0".equals(tag)) {
          return new CallLogItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_rcs is invalid. Received: " + tag);
      }
      // item_recent_section uses RecentSectionBinding, and row_recent_list_item_layout at 323 uses
      // RecentCallItemBinding.
      case  241: {
        if ("layout/item_recent_section_0".equals(tag)) {
          return new RecentSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_section is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_recent_sms_0".equals(tag)) {
          return new CallLogItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_sms is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_recycler_mobile_coupon_0".equals(tag)) {
          return new CouponItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_mobile_coupon is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_report_spam_0".equals(tag)) {
          return new SpamGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_spam is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_safe_number_0".equals(tag)) {
          return new SafeNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safe_number is invalid. Received: " + tag);
      }
      // item_search_contact builds ContactItemBinding, the unnumbered member of the
      // ContactItemBinding group.
      case  246: {
        if ("layout/item_search_contact_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_contact is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_search_log_0".equals(tag)) {
          return new SearchLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_log is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new SearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_search_whowho_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_whowho is invalid. Received: " + tag);
      }
      // item_setting is bound by DualImageBinding, not by a settings-named class.
      case  250: {
        if ("layout/item_setting_0".equals(tag)) {
          return new DualImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 201 to 250.
    return null;
  }

    // Creates the binding for layout ids 251 to 300 after checking the view's tag.
    private final ViewDataBinding createBindingForLayouts251To300(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Here the check is inverted: the tag is tested with a negation, the throw comes first,
        // and the constructor runs only after the check passes. The outcome for each tag is the
        // same as in the other range methods.
        switch (localizedLayoutId) {
            // item_share_number builds ItemShareNumberBinding, and fragment_share_number at 159
            // uses NumberManageBindingImpl.
            case 251:
                if (!"layout/item_share_number_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_share_number is invalid. Received: " + tag);
                }
                return new ItemShareNumberBinding(component, view);
            case 252:
                if (!"layout/item_spam_board_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_spam_board is invalid. Received: " + tag);
                }
                return new ItemSpamBoardBindingImpl(component, view);
            case 253:
                if (!"layout/item_spam_number_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_spam_number is invalid. Received: " + tag);
                }
                return new ItemSpamNumberBinding(component, view);
            // item_spam_rank uses SpamRankItemBinding. row_spam_rank (334) and row_spam_rank_level
            // (335) use Row-prefixed classes.
            case 254:
                if (!"layout/item_spam_rank_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_spam_rank is invalid. Received: " + tag);
                }
                return new SpamRankItemBinding(component, view);
            case 255:
                if (!"layout/item_speed_dial_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_speed_dial is invalid. Received: " + tag);
                }
                return new SpeedDialItemBinding2(component, view);
            case 256:
                if (!"layout/item_speed_dial_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_speed_dial_search is invalid. Received: " + tag);
                }
                return new ItemSpeedDialSearchBindingImpl(component, view);
            case 257:
                if (!"layout/item_survey_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_survey is invalid. Received: " + tag);
                }
                return new SurveyItemBinding2(component, view);
            case 258:
                if (!"layout/item_survey_select_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_survey_select is invalid. Received: " + tag);
                }
                return new ItemSurveySelectBindingImpl(component, view);
            // item_tutorial_swipe is bound by IntegerValueBinding, a class reached only through
            // index 259.
            case 259:
                if (!"layout/item_tutorial_swipe_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_tutorial_swipe is invalid. Received: " + tag);
                }
                return new IntegerValueBinding(component, view);
            case 260:
                if (!"layout/layout_adx_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_adx_banner is invalid. Received: " + tag);
                }
                return new AdNativeBinding(component, view);
            // layout_check_blocked_number builds BlockNumberDialogBinding. Its message is split
            // across two source lines, but it is the same concatenation as in the other cases.
            case 261:
                if (!"layout/layout_check_blocked_number_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_check_blocked_number is invalid. Received: "
                            + tag);
                }
                return new BlockNumberDialogBinding(component, view);
            // The common popup and its two content layouts, 262 to 264, use CommonPopupBinding,
            // CheckboxItemBinding and PermissionPopupBinding.
            case 262:
                if (!"layout/layout_common_popup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_common_popup is invalid. Received: " + tag);
                }
                return new CommonPopupBinding(component, view);
            case 263:
                if (!"layout/layout_common_popup_content_checkbox_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_common_popup_content_checkbox is invalid. Received: "
                            + tag);
                }
                return new CheckboxItemBinding(component, view);
            case 264:
                if (!"layout/layout_common_popup_content_third_permission_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_common_popup_content_third_permission is invalid. Received: "
                            + tag);
                }
                return new PermissionPopupBinding(component, view);
            case 265:
                if (!"layout/layout_contact_match_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_contact_match_list is invalid. Received: "
                            + tag);
                }
                return new LayoutContactMatchListBindingImpl(component, view);
            // layout_container uses RootLayoutBinding. fragment_router (150) and fragment_main
            // (105) use ContainerBinding and NavContainerBinding.
            case 266:
                if (!"layout/layout_container_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_container is invalid. Received: " + tag);
                }
                return new RootLayoutBinding(component, view);
            // layout_done_subscription_page is bound by CallPopupBinding, which shares no words
            // with the layout name.
            case 267:
                if (!"layout/layout_done_subscription_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_done_subscription_page is invalid. Received: "
                            + tag);
                }
                return new CallPopupBinding(component, view);
            case 268:
                if (!"layout/layout_emcg_igaw_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_emcg_igaw_banner is invalid. Received: " + tag);
                }
                return new IgawBannerBinding(component, view);
            case 269:
                if (!"layout/layout_end_update_popup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_end_update_popup is invalid. Received: " + tag);
                }
                return new LayoutEndUpdatePopupBindingImpl(component, view);
            case 270:
                if (!"layout/layout_floating_lorrera_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_floating_lorrera is invalid. Received: " + tag);
                }
                return new LayoutFloatingLorreraBindingImpl(component, view);
            // layout_home_search builds MainFragmentBinding4. fragment_home_search (93) and
            // home_search_box (353) have their own classes.
            case 271:
                if (!"layout/layout_home_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_home_search is invalid. Received: " + tag);
                }
                return new MainFragmentBinding4(component, view);
            case 272:
                if (!"layout/layout_indexer_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_indexer_view is invalid. Received: " + tag);
                }
                return new LayoutIndexerViewBindingImpl(component, view);
            // layout_key uses LayoutKeyBindingImpl and layout_keypad uses KeyPadBinding.
            case 273:
                if (!"layout/layout_key_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_key is invalid. Received: " + tag);
                }
                return new LayoutKeyBindingImpl(component, view);
            case 274:
                if (!"layout/layout_keypad_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_keypad is invalid. Received: " + tag);
                }
                return new KeyPadBinding(component, view);
            // layout_nft_progress builds PointHomeStepsBinding, and layout_point_description
            // builds GoldNftPointBinding.
            case 275:
                if (!"layout/layout_nft_progress_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_nft_progress is invalid. Received: " + tag);
                }
                return new PointHomeStepsBinding(component, view);
            case 276:
                if (!"layout/layout_point_description_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_point_description is invalid. Received: " + tag);
                }
                return new GoldNftPointBinding(component, view);
            // layout_popup_call uses LayoutPopupCallBindingImpl. view_popup_call at 347 uses
            // ViewPopupCallBindingImpl.
            case 277:
                if (!"layout/layout_popup_call_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call is invalid. Received: " + tag);
                }
                return new LayoutPopupCallBindingImpl(component, view);
            case 278:
                if (!"layout/layout_popup_call_ad_banner_templete_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_ad_banner_templete is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupCallAdBannerTempleteBindingImpl(component, view);
            case 279:
                if (!"layout/layout_popup_call_banner_ads_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_banner_ads is invalid. Received: "
                            + tag);
                }
                return new NativeAdBinding(component, view);
            case 280:
                if (!"layout/layout_popup_call_banner_ads_adpopcorn_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_banner_ads_adpopcorn is invalid. Received: "
                            + tag);
                }
                return new PopupCallBannerBinding(component, view);
            case 281:
                if (!"layout/layout_popup_call_floating_ads_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_floating_ads is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupCallFloatingAdsBindingImpl(component, view);
            case 282:
                if (!"layout/layout_popup_call_floating_ads_adpopcorn_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_floating_ads_adpopcorn is invalid. Received: "
                            + tag);
                }
                return new FloatingAdsBinding(component, view);
            // layout_popup_call_point_ballon builds FrameLayoutBindingImpl.
            case 283:
                if (!"layout/layout_popup_call_point_ballon_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_point_ballon is invalid. Received: "
                            + tag);
                }
                return new FrameLayoutBindingImpl(component, view);
            case 284:
                if (!"layout/layout_popup_notification_banner_ads_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_notification_banner_ads is invalid. Received: "
                            + tag);
                }
                return new NativeAdItemBinding(component, view);
            case 285:
                if (!"layout/layout_popup_notification_banner_ads_adpopcorn_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_notification_banner_ads_adpopcorn is invalid. Received: "
                            + tag);
                }
                return new SingleBannerBinding(component, view);
            case 286:
                if (!"layout/layout_radio_button_keypad_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_radio_button_keypad_option is invalid. Received: "
                            + tag);
                }
                return new LayoutRadioButtonKeypadOptionBindingImpl(component, view);
            // layout_reject_call_first_notify uses RejectNoticeBinding, and row_reject_message at
            // 324 uses RowRejectMessageBindingImpl.
            case 287:
                if (!"layout/layout_reject_call_first_notify_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_reject_call_first_notify is invalid. Received: "
                            + tag);
                }
                return new RejectNoticeBinding(component, view);
            // layout_rolling_animation_text builds CountTextBinding.
            case 288:
                if (!"layout/layout_rolling_animation_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_rolling_animation_text is invalid. Received: "
                            + tag);
                }
                return new CountTextBinding(component, view);
            case 289:
                if (!"layout/layout_subscription_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_subscription_page is invalid. Received: " + tag);
                }
                return new LayoutSubscriptionPageBindingImpl(component, view);
            case 290:
                if (!"layout/layout_suspend_service_subscription_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_suspend_service_subscription_page is invalid. Received: "
                            + tag);
                }
                return new LayoutSuspendServiceSubscriptionPageBindingImpl(component, view);
            // The toolbar layouts 291 to 294 use SettingsHeaderBinding, ToolbarLayoutBinding2,
            // LayoutToolbarType2BindingImpl and MainFragmentBinding2. toolbar_search at 339 uses
            // ToolbarSearchBindingImpl.
            case 291:
                if (!"layout/layout_toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
                return new SettingsHeaderBinding(component, view);
            case 292:
                if (!"layout/layout_toolbar_type_1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_toolbar_type_1 is invalid. Received: " + tag);
                }
                return new ToolbarLayoutBinding2(component, view);
            case 293:
                if (!"layout/layout_toolbar_type_2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_toolbar_type_2 is invalid. Received: " + tag);
                }
                return new LayoutToolbarType2BindingImpl(component, view);
            case 294:
                if (!"layout/layout_toolbar_type_3_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_toolbar_type_3 is invalid. Received: " + tag);
                }
                return new MainFragmentBinding2(component, view);
            case 295:
                if (!"layout/location_permission_webview_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for location_permission_webview_layout is invalid. Received: "
                            + tag);
                }
                return new LocationPermissionWebviewLayoutBindingImpl(component, view);
            case 296:
                if (!"layout/menu_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
                }
                return new MenuLayoutBindingImpl(component, view);
            // more_banner_item builds BannerBinding. setting_banner_item at 337 uses
            // SettingBannerItemBindingImpl.
            case 297:
                if (!"layout/more_banner_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for more_banner_item is invalid. Received: " + tag);
                }
                return new BannerBinding(component, view);
            // navi_popup_view and navi_popup_view_notification use two separate Impl classes.
            // row_navigation_popup_mode_setting at 318 uses NavigationSettingItemBinding.
            case 298:
                if (!"layout/navi_popup_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for navi_popup_view is invalid. Received: " + tag);
                }
                return new NaviPopupViewBindingImpl(component, view);
            case 299:
                if (!"layout/navi_popup_view_notification_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for navi_popup_view_notification is invalid. Received: "
                            + tag);
                }
                return new NaviPopupViewNotificationBindingImpl(component, view);
            case 300:
                if (!"layout/new_popup_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for new_popup_layout is invalid. Received: " + tag);
                }
                return new NewPopupLayoutBindingImpl(component, view);
            // getDataBinder passes only 251 to 300 here, and each has a case, so this default runs
            // only for a direct call.
            default:
                return null;
        }
    }

  /**
   * Handles indices 301 to 350 with the same check-then-construct rule. It returns null after the
   * switch for any other index and throws IllegalArgumentException when the tag does not match its
   * case.
   */
  private final ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // overlay_info_activity builds ServiceAgreementBinding. fragment_protect_service_agree at
      // 136 builds ProtectServiceBinding.
      case 301: {
        if ("layout/overlay_info_activity_0".equals(tag)) {
          return new ServiceAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_info_activity is invalid. Received: " + tag);
      }
      // permission_alert_dialog uses PermissionDenyBindingImpl.
      case 302: {
        if ("layout/permission_alert_dialog_0".equals(tag)) {
          return new PermissionDenyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_alert_dialog is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/popup_call_ad_banner_zenrazo_0".equals(tag)) {
          return new AdBannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_call_ad_banner_zenrazo is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/popup_call_ad_banner_lorrera_0".equals(tag)) {
          return new MediaAdInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_call_ad_banner_lorrera is invalid. Received: " + tag);
      }
      // popup_call_button builds IconTextItemBinding2.
      case 305: {
        if ("layout/popup_call_button_0".equals(tag)) {
          return new IconTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_call_button is invalid. Received: " + tag);
      }
      // popup_call_dialog uses ButtonsBindingImpl. fragment_adfree_event_dialog at 51 uses
      // ButtonsBinding.
      case 306: {
        if ("layout/popup_call_dialog_0".equals(tag)) {
          return new ButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_call_dialog is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/popup_call_estimate_0".equals(tag)) {
          return new PopupCallEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_call_estimate is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/popup_call_toast_0".equals(tag)) {
          return new PopupCallToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_call_toast is invalid. Received: " + tag);
      }
      // popup_coupon_access_permission_notification is bound by HeaderAccessPermissionBindingImpl,
      // and popup_detected_coupon_notification by its own Impl class.
      case 309: {
        if ("layout/popup_coupon_access_permission_notification_0".equals(tag)) {
          return new HeaderAccessPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_coupon_access_permission_notification is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/popup_detected_coupon_notification_0".equals(tag)) {
          return new PopupDetectedCouponNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_detected_coupon_notification is invalid. Received: " + tag);
      }
      // popup_notification builds ProfileBannerBinding. fragment_profile (129) uses
      // ProfileBinding.
      case 311: {
        if ("layout/popup_notification_0".equals(tag)) {
          return new ProfileBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_notification is invalid. Received: " + tag);
      }
      // The two progress dialogs, 312 and 313, use ProgressLayoutBindingImpl and
      // ProgressMessageBinding.
      case 312: {
        if ("layout/progress_dialog_layout_0".equals(tag)) {
          return new ProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/progress_loading_dialog_layout_0".equals(tag)) {
          return new ProgressMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_loading_dialog_layout is invalid. Received: " + tag);
      }
      // recent_button_layout builds RecentDetailBindingImpl, while fragment_spam_detail at 169
      // builds RecentDetailBinding.
      case 314: {
        if ("layout/recent_button_layout_0".equals(tag)) {
          return new RecentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_button_layout is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/row_changed_solider_item_0".equals(tag)) {
          return new RowChangedSoliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_changed_solider_item is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/row_choice_main_0".equals(tag)) {
          return new RowChoiceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_choice_main is invalid. Received: " + tag);
      }
      // row_detected_bad_package uses ImageTextItemBinding2, the partner of ImageTextItemBinding
      // at 188.
      case 317: {
        if ("layout/row_detected_bad_package_0".equals(tag)) {
          return new ImageTextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detected_bad_package is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/row_navigation_popup_mode_setting_0".equals(tag)) {
          return new NavigationSettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_navigation_popup_mode_setting is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/row_permission_info_0".equals(tag)) {
          return new RowPermissionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_permission_info is invalid. Received: " + tag);
      }
      // row_permission_list uses PermissionListBinding. row_permission_info just before it uses
      // RowPermissionInfoBindingImpl.
      case 320: {
        if ("layout/row_permission_list_0".equals(tag)) {
          return new PermissionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_permission_list is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/row_qna_item_0".equals(tag)) {
          return new RowQnaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_qna_item is invalid. Received: " + tag);
      }
      // row_question_content builds QnaItemBinding, and row_qna_item at 321 builds
      // RowQnaItemBindingImpl.
      case 322: {
        if ("layout/row_question_content_0".equals(tag)) {
          return new QnaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_question_content is invalid. Received: " + tag);
      }
      // row_recent_list_item_layout is bound by RecentCallItemBinding.
      case 323: {
        if ("layout/row_recent_list_item_layout_0".equals(tag)) {
          return new RecentCallItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_list_item_layout is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/row_reject_message_0".equals(tag)) {
          return new RowRejectMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reject_message is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/row_setting_0".equals(tag)) {
          return new RowSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting is invalid. Received: " + tag);
      }
      // Among the setting rows, row_setting_expand uses ItemOptionBinding and row_setting_item
      // uses ItemCheckBinding. The rows at 328, 329, 331 and 332 use CategoryItemBinding,
      // CategoryOptionBinding, SubscriptionItemBinding and CheckOptionItemBinding.
      case 326: {
        if ("layout/row_setting_expand_0".equals(tag)) {
          return new ItemOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_expand is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/row_setting_item_0".equals(tag)) {
          return new ItemCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_item is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/row_setting_list_block_header_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_list_block_header is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/row_setting_list_main_0".equals(tag)) {
          return new CategoryOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_list_main is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/row_setting_multi_choice_0".equals(tag)) {
          return new RowSettingMultiChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_multi_choice is invalid. Received: " + tag);
      }
      // row_setting_sub_item builds SubscriptionItemBinding, which shares nothing with the
      // subscription page layouts at 267, 289 and 290.
      case 331: {
        if ("layout/row_setting_sub_item_0".equals(tag)) {
          return new SubscriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_sub_item is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/row_setting_switch_0".equals(tag)) {
          return new CheckOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_switch is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/row_setting_title_0".equals(tag)) {
          return new RowSettingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_title is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/row_spam_rank_0".equals(tag)) {
          return new RowSpamRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spam_rank is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/row_spam_rank_level_0".equals(tag)) {
          return new RowSpamRankLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spam_rank_level is invalid. Received: " + tag);
      }
      // sell_finish_layout uses NftSellBinding. fragment_nft_sell (111) uses
      // NftSellFragmentBinding.
      case 336: {
        if ("layout/sell_finish_layout_0".equals(tag)) {
          return new NftSellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_finish_layout is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/setting_banner_item_0".equals(tag)) {
          return new SettingBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_banner_item is invalid. Received: " + tag);
      }
      // text_list_item is bound by ViewVisibilityBinding.
      case 338: {
        if ("layout/text_list_item_0".equals(tag)) {
          return new ViewVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_list_item is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/toolbar_search_0".equals(tag)) {
          return new ToolbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
      }
      // top_layout builds LineDetailBindingImpl, the third of the LineDetail-named classes,
      // alongside the classes at 5 and 104.
      case 340: {
        if ("layout/top_layout_0".equals(tag)) {
          return new LineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_layout is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/top_screen_v3_banner_ad_sponsor_0".equals(tag)) {
          return new TopScreenV3BannerAdSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_screen_v3_banner_ad_sponsor is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/top_screen_v3_banner_ad_sponsor2_banner_0".equals(tag)) {
          return new CoupangBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_screen_v3_banner_ad_sponsor2_banner is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/top_screen_v3_banner_ad_sponsor2_igaw_0".equals(tag)) {
          return new TopScreenV3BannerAdSponsor2IgawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_screen_v3_banner_ad_sponsor2_igaw is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/tutorial_loading_layout_0".equals(tag)) {
          return new TutorialLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_loading_layout is invalid. Received: " + tag);
      }
      // tutorial_viewpager_childview uses ExplainBinding.
      case 345: {
        if ("layout/tutorial_viewpager_childview_0".equals(tag)) {
          return new ExplainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_viewpager_childview is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/user_delete_layout_0".equals(tag)) {
          return new UserDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_delete_layout is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/view_popup_call_0".equals(tag)) {
          return new ViewPopupCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popup_call is invalid. Received: " + tag);
      }
      // view_popup_recent builds RecentPopupBinding.
      case 348: {
        if ("layout/view_popup_recent_0".equals(tag)) {
          return new RecentPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popup_recent is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/view_setting_0".equals(tag)) {
          return new ViewSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + tag);
      }
      // view_shortcut_content uses ShortcutItemBinding, and dialog_short_cut at 35 uses
      // DialogShortCutBindingImpl.
      case 350: {
        if ("layout/view_shortcut_content_0".equals(tag)) {
          return new ShortcutItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shortcut_content is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 301 to 350.
    return null;
  }

  /**
   * Despite its name, this method has three cases, 351, 352 and 353. getDataBinder reaches it for
   * every index from 351 to 400, but only those three exist in the table.
   */
  private final ViewDataBinding createBinding351To352(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 351: {
        if ("layout/view_snackbar_0".equals(tag)) {
          return new ViewSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_snackbar is invalid. Received: " + tag);
      }
      // webview_layout uses WebViewBinding5.
      case 352: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebViewBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
      // home_search_box was added after the other layouts, so it has index 353. It is handled here
      // because (353 - 1) / 50 = 7 is the quotient this method receives. A further layout up to
      // index 400 would also land here and needs a case in this switch.
      case 353: {
        if ("layout/home_search_box_0".equals(tag)) {
          return new HomeSearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_box is invalid. Received: " + tag);
      }
    }
    // Reached only for an index other than 351 to 353.
    return null;
  }

  /**
   * The data-binding library's merged mapper asks each mapper for the mappers it depends on.
   * Returning the library's base-adapters mapper lets lookups this class cannot answer be tried
   * there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the one dependency added just below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The root view's tag decides whether binding goes ahead. A view with no tag throws
   * RuntimeException, while a layout that is not in this module returns null so that the caller
   * can try other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an unknown layoutId yields 0 instead
    // of throwing.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only indices 1 to 353 pass this test, because the table holds no value of 0 or below. Any
    // other layoutId skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the range method, which compares it with its expected
      // string.
      final Object tag = view.getTag();
      // A missing tag is rejected here, before any range method runs, so the range methods never
      // receive null. This fails with RuntimeException, not the IllegalArgumentException used for
      // a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Worked examples of the quotient (index - 1) / 50 for this case: index 1 gives 0 / 50 =
        // 0, and index 50 gives 49 / 50 = 0. Both reach createBindingFirstGroup, while 51 gives 50
        // / 50 = 1.
        case 0:
          return createBindingFirstGroup(component, view, localizedLayoutId, tag);
        // Indices 51 to 100 produce quotient 1.
        case 1:
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        // Indices 101 to 150 produce quotient 2 and go to createLayoutBinding, whose name does not
        // include a range number.
        case 2:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        // Indices 151 to 200 produce quotient 3 and go to createLayoutBinding3.
        case 3:
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        // Indices 201 to 250 produce quotient 4.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Indices 251 to 300 produce quotient 5.
        case 5:
          return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
        // Indices 301 to 350 produce quotient 6.
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        // Indices 351 to 353 produce quotient 7. Index 353 gives 352 / 50 = 7, so home_search_box
        // also lands here.
        case 7:
          return createBinding351To352(component, view, localizedLayoutId, tag);
      }
    }
    // Every index the table holds lies between 1 and 353, which gives a quotient from 0 to 7, and
    // each such index has a case. This return is therefore reached only when layoutId is not in
    // layoutIdToIndex.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views, with the first view carrying the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view variant, a known layout whose first view has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the reverse of the tag check: given the exact "layout/<name>_0" string, it returns the
   * layout resource id, or 0 when the tag is null or unknown. Example: "layout/fragment_search_0"
   * returns R.layout.fragment_search, and passing that id to getDataBinder leads through index 153
   * to the case that compares the same string.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but 0 is
    // returned either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // table is built lazily on the first call here, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    // Unknown tags therefore give 0, the same value used for null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup, which is filled on first
   * use. SparseArray.get returns null for an id it does not hold, so ids outside 0 to 95 yield
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps data-binding layouts of this module to their layout resource ids. Both tables below are
   * sized for 352 entries, the same as the number of keys put into sKeys, so a layout added or
   * removed here should change both sizes as well.
   */
  // Maps layout tag keys ("layout/<name>_0") to their layout resource ids.
  private abstract static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 352 makes HashMap use a table of 512 slots with a resize threshold of
     * 384 at the default load factor of 0.75. All 353 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(352);

    static {
      // Each key here is the same literal that the matching case compares with the root-view tag,
      // and each value is the resource id that layoutIdToIndex maps. Changing a layout name needs
      // all three places updated together.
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
      // Keys follow the same order as the indices in layoutIdToIndex, so the key for index 51 sits
      // right after the one for index 50. Order does not matter to the HashMap, but it makes the
      // three lists easy to compare.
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
      // fragment_safe_number is index 151 in the other table. Matching a key's position here with
      // its index is the quickest way to find the case that checks it.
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
      // item_share_number corresponds to index 251 and to the first case of
      // createBindingForLayouts251To300.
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
      sKeys.put("layout/top_screen_v3_banner_ad_sponsor2_banner_0", Integer.valueOf(R.layout.top_screen_v3_banner_ad_sponsor2_banner));
      sKeys.put("layout/top_screen_v3_banner_ad_sponsor2_igaw_0", Integer.valueOf(R.layout.top_screen_v3_banner_ad_sponsor2_igaw));
      sKeys.put("layout/tutorial_loading_layout_0", Integer.valueOf(R.layout.tutorial_loading_layout));
      sKeys.put("layout/tutorial_viewpager_childview_0", Integer.valueOf(R.layout.tutorial_viewpager_childview));
      sKeys.put("layout/user_delete_layout_0", Integer.valueOf(R.layout.user_delete_layout));
      sKeys.put("layout/view_popup_call_0", Integer.valueOf(R.layout.view_popup_call));
      sKeys.put("layout/view_popup_recent_0", Integer.valueOf(R.layout.view_popup_recent));
      sKeys.put("layout/view_setting_0", Integer.valueOf(R.layout.view_setting));
      sKeys.put("layout/view_shortcut_content_0", Integer.valueOf(R.layout.view_shortcut_content));
      // view_snackbar and webview_layout correspond to indices 351 and 352, both handled by
      // createBinding351To352.
      sKeys.put("layout/view_snackbar_0", Integer.valueOf(R.layout.view_snackbar));
      sKeys.put("layout/webview_layout_0", Integer.valueOf(R.layout.webview_layout));
      // The added home_search_box key completes the round trip for index 353. Without it,
      // getLayoutId would return 0 for "layout/home_search_box_0" even though getDataBinder can
      // bind that layout.
      sKeys.put("layout/home_search_box_0", Integer.valueOf(R.layout.home_search_box));
    }
  }

    // Maps binding variable ids to their names.
    private abstract static class InnerBrLookup {
        /**
         * Keys are dense variable ids from 0 to 95, 96 entries, which matches the initial
         * capacity, so the array does not grow while it is filled. The class is initialized only
         * when convertBrIdToString first reads it.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(96);

        static {
            // Id 0 is the "_all" name, which the data-binding library uses to mean every property
            // of an observable changed. The other names start at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "action");
            sKeys.put(2, "adapterRepository");
            sKeys.put(3, "alertVisible");
            sKeys.put(4, "appExpand");
            sKeys.put(5, "appScanViewModel");
            // Binding classes refer to variables by these integer ids, and this table only
            // supplies the readable name for a given id. Renumbering an entry here without the
            // binding classes agreeing would report the wrong name.
            sKeys.put(6, "bindViewModel");
            sKeys.put(7, "checkItem");
            sKeys.put(8, "clickEvent");
            sKeys.put(9, "contactData");
            sKeys.put(10, "contactViewModel");
            sKeys.put(11, "content");
            sKeys.put(12, "contentTxtSize");
            sKeys.put(13, "count");
            sKeys.put(14, "couponEditType");
            sKeys.put(15, "couponMode");
            sKeys.put(16, "couponViewType");
            sKeys.put(17, "data");
            sKeys.put(18, "dataSource");
            sKeys.put(19, "descText");
            sKeys.put(20, "descTxtSize");
            sKeys.put(21, "description");
            sKeys.put(22, "emailEnable");
            sKeys.put(23, "english");
            sKeys.put(24, "eventListener");
            sKeys.put(25, "feedViewModel");
            sKeys.put(26, "fileExpand");
            sKeys.put(27, "firebaseJourney");
            sKeys.put(28, "handler");
            sKeys.put(29, "homeViewModel");
            sKeys.put(30, "icon");
            sKeys.put(31, "imgUri");
            sKeys.put(32, "index");
            sKeys.put(33, "isAds");
            sKeys.put(34, "isBunker");
            sKeys.put(35, "isFirst");
            sKeys.put(36, "isLastPoint");
            sKeys.put(37, "isLike");
            sKeys.put(38, "isMissedCall");
            sKeys.put(39, "isMissingCall");
            sKeys.put(40, "isPointUser");
            sKeys.put(41, "isSecondType");
            sKeys.put(42, "item");
            sKeys.put(43, "journey");
            // keyPadViewModel and keypadViewModel differ only in letter case and are two separate
            // ids, 44 and 45. Any lookup by name must keep the exact case.
            sKeys.put(44, "keyPadViewModel");
            sKeys.put(45, "keypadViewModel");
            sKeys.put(46, "korean");
            sKeys.put(47, "lineDetailViewModel");
            sKeys.put(48, "lineInfo");
            sKeys.put(49, "list");
            sKeys.put(50, "listener");
            sKeys.put(51, "mainViewModel");
            sKeys.put(52, "memoType");
            sKeys.put(53, "memoViewModel");
            sKeys.put(54, "message");
            sKeys.put(55, "model");
            sKeys.put(56, "modify");
            sKeys.put(57, "msg");
            sKeys.put(58, "msgId");
            sKeys.put(59, "name");
            sKeys.put(60, "needAgree");
            sKeys.put(61, "nft");
            sKeys.put(62, "number");
            sKeys.put(63, "numberMangeViewModel");
            sKeys.put(64, "onClickWarning");
            sKeys.put(65, "permissionItem");
            sKeys.put(66, "phoneNumber");
            sKeys.put(67, "point");
            sKeys.put(68, "pointCount");
            sKeys.put(69, "pointMsg");
            sKeys.put(70, "pointViewModel");
            sKeys.put(71, "position");
            sKeys.put(72, "pressBack");
            sKeys.put(73, "profileViewModel");
            sKeys.put(74, "protectType");
            sKeys.put(75, "protectViewModel");
            sKeys.put(76, "recentViewModel");
            sKeys.put(77, "reportViewModel");
            sKeys.put(78, "rowType");
            sKeys.put(79, "searchViewModel");
            sKeys.put(80, "strTitle");
            sKeys.put(81, "subTitleText");
            sKeys.put(82, "targer");
            sKeys.put(83, "target");
            sKeys.put(84, "termsType");
            sKeys.put(85, "timer");
            sKeys.put(86, "title");
            sKeys.put(87, "titleText");
            sKeys.put(88, "type");
            sKeys.put(89, "uiState");
            sKeys.put(90, "userName");
            sKeys.put(91, "utils");
            sKeys.put(92, "view");
            // viewModel and vm at 93 and 94 are separate ids. A layout variable declared under one
            // name cannot be found under the other.
            sKeys.put(93, "viewModel");
            sKeys.put(94, "vm");
            // walletViewModel is the highest id, 95. A new variable would take 96 and push the
            // entry count past the initial capacity of 96, which SparseArray handles by growing.
            sKeys.put(95, "walletViewModel");
        }
    }
}
