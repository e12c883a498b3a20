package com.melvevex.whowho;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import one.adconnection.sdk.internal.PermissionAlertDialogBindingImpl;
import one.adconnection.sdk.internal.PopupCallDialogBindingImpl;
import one.adconnection.sdk.internal.ToolbarSearchBindingImpl;
import one.adconnection.sdk.internal.RowPermissionListBindingImpl;
import one.adconnection.sdk.internal.RowSettingTitleBindingImpl;
import one.adconnection.sdk.internal.ViewShortcutContentBindingImpl;
import one.adconnection.sdk.internal.NftSellBinding;
import one.adconnection.sdk.internal.LineDetailBindingImpl;
import one.adconnection.sdk.internal.RowQnaItemBindingImpl;
import one.adconnection.sdk.internal.RowSpamRankBindingImpl;
import one.adconnection.sdk.internal.ViewSnackbarBindingImpl;
import one.adconnection.sdk.internal.SettingBannerItemBindingImpl;
import one.adconnection.sdk.internal.PopupCallEstimateBindingImpl;
import one.adconnection.sdk.internal.RowQuestionContentBindingImpl;
import one.adconnection.sdk.internal.RowSpamRankLevelBindingImpl;
import one.adconnection.sdk.internal.RowRecentListItemLayoutBindingImpl;
import one.adconnection.sdk.internal.ViewVisibilityBinding;
import one.adconnection.sdk.internal.TopScreenV3BannerAdSponsor2BannerBindingImpl;
import one.adconnection.sdk.internal.RowRejectMessageBindingImpl;
import one.adconnection.sdk.internal.TopScreenV3BannerAdSponsor2IgawBindingImpl;
import one.adconnection.sdk.internal.PopupCallToastBindingImpl;
import one.adconnection.sdk.internal.RowSettingBindingImpl;
import one.adconnection.sdk.internal.WebviewLayoutBindingImpl;
import one.adconnection.sdk.internal.TopScreenV3BannerAdSponsorBindingImpl;
import one.adconnection.sdk.internal.PopupCouponAccessPermissionNotificationBindingImpl;
import one.adconnection.sdk.internal.RowSettingExpandBindingImpl;
import one.adconnection.sdk.internal.TutorialLoadingLayoutBindingImpl;
import one.adconnection.sdk.internal.PopupDetectedCouponNotificationBindingImpl;
import one.adconnection.sdk.internal.UserDeleteLayoutBindingImpl;
import one.adconnection.sdk.internal.RowSettingItemBindingImpl;
import one.adconnection.sdk.internal.ExplainBinding;
import one.adconnection.sdk.internal.RowChangedSoliderItemBindingImpl;
import one.adconnection.sdk.internal.RowSettingListBlockHeaderBindingImpl;
import one.adconnection.sdk.internal.PopupNotificationBindingImpl;
import one.adconnection.sdk.internal.RowChoiceMainBindingImpl;
import one.adconnection.sdk.internal.RowSettingListMainBindingImpl;
import one.adconnection.sdk.internal.PopupCallAdBannerZenrazoBindingImpl;
import one.adconnection.sdk.internal.ViewPopupCallBindingImpl;
import one.adconnection.sdk.internal.ProgressDialogLayoutBindingImpl;
import one.adconnection.sdk.internal.RowDetectedBadPackageBindingImpl;
import one.adconnection.sdk.internal.RowSettingMultiChoiceBindingImpl;
import one.adconnection.sdk.internal.PopupCallAdBannerLorreraBindingImpl;
import one.adconnection.sdk.internal.ViewPopupRecentBindingImpl;
import one.adconnection.sdk.internal.ProgressLoadingDialogLayoutBindingImpl;
import one.adconnection.sdk.internal.RowNavigationPopupModeSettingBindingImpl;
import one.adconnection.sdk.internal.RowSettingSubItemBindingImpl;
import one.adconnection.sdk.internal.PopupCallButtonBindingImpl;
import one.adconnection.sdk.internal.ServiceAgreementBinding;
import one.adconnection.sdk.internal.RecentDetailBindingImpl;
import one.adconnection.sdk.internal.RowPermissionInfoBindingImpl;
import one.adconnection.sdk.internal.RowSettingSwitchBindingImpl;
import one.adconnection.sdk.internal.ViewSettingBindingImpl;

/**
 * Maps layout resource ids to generated binding classes. Each layout has a dense index from 1 to
 * 352, and bindings are created by checking the root view's tag against the expected layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to its dense index, 1 to 352. The capacity 352 matches the highest
   * index, so the array does not grow as entries are added. The index 0 is never used, because
   * get() returns 0 for an absent key and callers treat that as "unknown layout".
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(352);

  /**
   * Handles indices 301 to 350. Within each case the tag must equal "layout/<name>_0" exactly. A
   * view of the right layout id but any other tag throws instead of returning null, so a
   * mismatched view is reported rather than silently left unbound.
   */
  private final ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 301: {
        // equals() is called on the literal, so a non-String tag simply fails the match and
        // reaches the throw below.
        if ("layout/overlay_info_activity_0".equals(tag)) {
          // The binding class name does not follow the layout name here; this pairing is the one
          // the mapping relies on, and the same holds for cases 314, 336, 338, 340 and 345.
          return new ServiceAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_info_activity is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/permission_alert_dialog_0".equals(tag)) {
          return new PermissionAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_alert_dialog is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/popup_call_ad_banner_zenrazo_0".equals(tag)) {
          return new PopupCallAdBannerZenrazoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_call_ad_banner_zenrazo is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/popup_call_ad_banner_lorrera_0".equals(tag)) {
          return new PopupCallAdBannerLorreraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_call_ad_banner_lorrera is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/popup_call_button_0".equals(tag)) {
          return new PopupCallButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_call_button is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/popup_call_dialog_0".equals(tag)) {
          return new PopupCallDialogBindingImpl(component, view);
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
      case 309: {
        if ("layout/popup_coupon_access_permission_notification_0".equals(tag)) {
          return new PopupCouponAccessPermissionNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_coupon_access_permission_notification is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/popup_detected_coupon_notification_0".equals(tag)) {
          return new PopupDetectedCouponNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_detected_coupon_notification is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/popup_notification_0".equals(tag)) {
          return new PopupNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_notification is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/progress_dialog_layout_0".equals(tag)) {
          return new ProgressDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/progress_loading_dialog_layout_0".equals(tag)) {
          return new ProgressLoadingDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_loading_dialog_layout is invalid. Received: " + tag);
      }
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
      case 317: {
        if ("layout/row_detected_bad_package_0".equals(tag)) {
          return new RowDetectedBadPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_detected_bad_package is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/row_navigation_popup_mode_setting_0".equals(tag)) {
          return new RowNavigationPopupModeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_navigation_popup_mode_setting is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/row_permission_info_0".equals(tag)) {
          return new RowPermissionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_permission_info is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/row_permission_list_0".equals(tag)) {
          return new RowPermissionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_permission_list is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/row_qna_item_0".equals(tag)) {
          return new RowQnaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_qna_item is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/row_question_content_0".equals(tag)) {
          return new RowQuestionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_question_content is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/row_recent_list_item_layout_0".equals(tag)) {
          return new RowRecentListItemLayoutBindingImpl(component, view);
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
      case 326: {
        if ("layout/row_setting_expand_0".equals(tag)) {
          return new RowSettingExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_expand is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/row_setting_item_0".equals(tag)) {
          return new RowSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_item is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/row_setting_list_block_header_0".equals(tag)) {
          return new RowSettingListBlockHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_list_block_header is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/row_setting_list_main_0".equals(tag)) {
          return new RowSettingListMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_list_main is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/row_setting_multi_choice_0".equals(tag)) {
          return new RowSettingMultiChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_multi_choice is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/row_setting_sub_item_0".equals(tag)) {
          return new RowSettingSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_setting_sub_item is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/row_setting_switch_0".equals(tag)) {
          return new RowSettingSwitchBindingImpl(component, view);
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
          return new TopScreenV3BannerAdSponsor2BannerBindingImpl(component, view);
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
      case 348: {
        if ("layout/view_popup_recent_0".equals(tag)) {
          return new ViewPopupRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popup_recent is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/view_setting_0".equals(tag)) {
          return new ViewSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/view_shortcut_content_0".equals(tag)) {
          return new ViewShortcutContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shortcut_content is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 301 to 350, which the dispatcher in getDataBinder never
    // passes to this method.
    return null;
  }

  /**
   * The last group holds only two layouts, because 352 is not a multiple of 50.
   */
  private final ViewDataBinding createBinding351To352(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 351: {
        if ("layout/view_snackbar_0".equals(tag)) {
          return new ViewSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_snackbar is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index other than 351 or 352.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependent mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapter mapper is listed so that bindings defined there can also be
    // resolved through this mapper's dependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the whole block and returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the "layout/<name>_0" string that the group methods check. A missing tag
      // is a hard error here rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Each index maps to its group of 50 as (index - 1) / 50. For example, 50 gives 49 / 50 =
        // 0, 51 gives 50 / 50 = 1, 350 gives 349 / 50 = 6, and 352 gives 351 / 50 = 7. Subtracting
        // 1 first keeps 50, 100 and the other multiples of 50 in the group that ends at them.
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To352(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layout ids that are not in layoutIdToIndex.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty check has to come before views[0] is read, otherwise an empty array would
    // throw an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown name, so callers get a single
    // "not found" result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByName.get(tag);
    // Unboxing is guarded, because HashMap.get returns null for a name that is not present.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.bindingNames.get(localId);
    return tmpVal;
  }

  private abstract static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout ids. The capacity 352 is sized to the number of layouts handled
     * by this mapper.
     */
    static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(352);
  }
}
