package com.melvevex.whowho;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import one.adconnection.sdk.internal.ItemShareNumberBinding;
import one.adconnection.sdk.internal.ItemSpamBoardBinding;
import one.adconnection.sdk.internal.ItemSpamNumberBinding;
import one.adconnection.sdk.internal.ItemSpamRankBinding;
import one.adconnection.sdk.internal.ItemSpeedDialBinding;
import one.adconnection.sdk.internal.ItemSpeedDialSearchBinding;
import one.adconnection.sdk.internal.ItemSurveyBinding;
import one.adconnection.sdk.internal.ItemSurveySelectBinding;
import one.adconnection.sdk.internal.ItemTutorialSwipeBinding;
import one.adconnection.sdk.internal.LayoutAdxBannerBinding;
import one.adconnection.sdk.internal.LayoutCheckBlockedNumberBinding;
import one.adconnection.sdk.internal.LayoutCommonPopupBinding;
import one.adconnection.sdk.internal.LayoutCommonPopupContentCheckboxBinding;
import one.adconnection.sdk.internal.LayoutCommonPopupContentThirdPermissionBinding;
import one.adconnection.sdk.internal.LayoutContactMatchListBinding;
import one.adconnection.sdk.internal.LayoutContainerBinding;
import one.adconnection.sdk.internal.LayoutDoneSubscriptionPageBinding;
import one.adconnection.sdk.internal.LayoutEmcgIgawBannerBinding;
import one.adconnection.sdk.internal.LayoutEndUpdatePopupBinding;
import one.adconnection.sdk.internal.LayoutFloatingLorreraBinding;
import one.adconnection.sdk.internal.LayoutHomeSearchBinding;
import one.adconnection.sdk.internal.LayoutIndexerViewBinding;
import one.adconnection.sdk.internal.LayoutKeyBinding;
import one.adconnection.sdk.internal.LayoutKeypadBinding;
import one.adconnection.sdk.internal.LayoutNftProgressBinding;
import one.adconnection.sdk.internal.LayoutPointDescriptionBinding;
import one.adconnection.sdk.internal.LayoutPopupCallAdBannerTempleteBinding;
import one.adconnection.sdk.internal.LayoutPopupCallBannerAdsAdpopcornBinding;
import one.adconnection.sdk.internal.LayoutPopupCallBannerAdsBinding;
import one.adconnection.sdk.internal.LayoutPopupCallBinding;
import one.adconnection.sdk.internal.LayoutPopupCallFloatingAdsAdpopcornBinding;
import one.adconnection.sdk.internal.LayoutPopupCallFloatingAdsBinding;
import one.adconnection.sdk.internal.LayoutPopupCallPointBallonBinding;
import one.adconnection.sdk.internal.LayoutPopupNotificationBannerAdsAdpopcornBinding;
import one.adconnection.sdk.internal.LayoutPopupNotificationBannerAdsBinding;
import one.adconnection.sdk.internal.LayoutRadioButtonKeypadOptionBinding;
import one.adconnection.sdk.internal.LayoutRejectCallFirstNotifyBinding;
import one.adconnection.sdk.internal.LayoutRollingAnimationTextBinding;
import one.adconnection.sdk.internal.LayoutSubscriptionPageBinding;
import one.adconnection.sdk.internal.LayoutSuspendServiceSubscriptionPageBinding;
import one.adconnection.sdk.internal.LayoutToolbarBinding;
import one.adconnection.sdk.internal.LayoutToolbarType1Binding;
import one.adconnection.sdk.internal.LayoutToolbarType2Binding;
import one.adconnection.sdk.internal.LayoutToolbarType3Binding;
import one.adconnection.sdk.internal.LocationPermissionWebviewLayoutBinding;
import one.adconnection.sdk.internal.MenuLayoutBinding;
import one.adconnection.sdk.internal.MoreBannerItemBinding;
import one.adconnection.sdk.internal.NaviPopupViewBinding;
import one.adconnection.sdk.internal.NaviPopupViewNotificationBinding;
import one.adconnection.sdk.internal.NewPopupLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 251 to 300 after checking the view's tag.
    private final ViewDataBinding createBindingForLayouts251To300(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Numbers outside 251..300 fall to the default branch and return null without looking at
        // the tag, so a null result means "not in this range", not "bad tag".
        switch (localizedLayoutId) {
            case 251:
                // Every case follows the same rule: the view's tag has to be exactly
                // "layout/<name>_0" for the layout that id stands for, or the method throws
                // instead of building a binding. Putting the literal first in equals() makes a
                // null tag fail the check and throw IllegalArgumentException, not
                // NullPointerException.
                if (!"layout/item_share_number_0".equals(tag)) {
                    // The message includes the tag that was received, including the text "null",
                    // so a mismatch between a layout and its id shows up in the exception text.
                    throw new IllegalArgumentException("The tag for item_share_number is invalid. Received: " + tag);
                }
                // A binding is built only once its tag check has passed. The component and view go
                // straight to the constructor and are not checked here.
                return new ItemShareNumberBinding(component, view);
            case 252:
                if (!"layout/item_spam_board_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_spam_board is invalid. Received: " + tag);
                }
                return new ItemSpamBoardBinding(component, view);
            case 253:
                if (!"layout/item_spam_number_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_spam_number is invalid. Received: " + tag);
                }
                return new ItemSpamNumberBinding(component, view);
            case 254:
                if (!"layout/item_spam_rank_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_spam_rank is invalid. Received: " + tag);
                }
                return new ItemSpamRankBinding(component, view);
            case 255:
                if (!"layout/item_speed_dial_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_speed_dial is invalid. Received: " + tag);
                }
                return new ItemSpeedDialBinding(component, view);
            case 256:
                if (!"layout/item_speed_dial_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_speed_dial_search is invalid. Received: " + tag);
                }
                return new ItemSpeedDialSearchBinding(component, view);
            // Ids run in order of layout name and never skip. When a layout is added or renamed,
            // the case number, the tag string and the binding class all have to change together,
            // or a valid view will throw.
            case 257:
                if (!"layout/item_survey_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_survey is invalid. Received: " + tag);
                }
                return new ItemSurveyBinding(component, view);
            case 258:
                if (!"layout/item_survey_select_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_survey_select is invalid. Received: " + tag);
                }
                return new ItemSurveySelectBinding(component, view);
            case 259:
                if (!"layout/item_tutorial_swipe_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_tutorial_swipe is invalid. Received: " + tag);
                }
                return new ItemTutorialSwipeBinding(component, view);
            // From here on the names start with "layout_", and the tag keeps that prefix:
            // "layout/layout_adx_banner_0". The first "layout/" is the resource folder and the
            // second is part of the file name, so neither one can be dropped.
            case 260:
                if (!"layout/layout_adx_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_adx_banner is invalid. Received: " + tag);
                }
                return new LayoutAdxBannerBinding(component, view);
            case 261:
                if (!"layout/layout_check_blocked_number_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_check_blocked_number is invalid. Received: "
                            + tag);
                }
                return new LayoutCheckBlockedNumberBinding(component, view);
            case 262:
                if (!"layout/layout_common_popup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_common_popup is invalid. Received: " + tag);
                }
                return new LayoutCommonPopupBinding(component, view);
            case 263:
                if (!"layout/layout_common_popup_content_checkbox_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_common_popup_content_checkbox is invalid. Received: "
                            + tag);
                }
                return new LayoutCommonPopupContentCheckboxBinding(component, view);
            case 264:
                // This tag string is long, but it still has to match the whole layout name
                // exactly. A prefix match would not be enough, because layout_common_popup (262)
                // is a prefix of both this name and the one at 263.
                if (!"layout/layout_common_popup_content_third_permission_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_common_popup_content_third_permission is invalid. Received: "
                            + tag);
                }
                return new LayoutCommonPopupContentThirdPermissionBinding(component, view);
            case 265:
                if (!"layout/layout_contact_match_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_contact_match_list is invalid. Received: "
                            + tag);
                }
                return new LayoutContactMatchListBinding(component, view);
            case 266:
                if (!"layout/layout_container_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_container is invalid. Received: " + tag);
                }
                return new LayoutContainerBinding(component, view);
            case 267:
                if (!"layout/layout_done_subscription_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_done_subscription_page is invalid. Received: "
                            + tag);
                }
                return new LayoutDoneSubscriptionPageBinding(component, view);
            case 268:
                if (!"layout/layout_emcg_igaw_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_emcg_igaw_banner is invalid. Received: " + tag);
                }
                return new LayoutEmcgIgawBannerBinding(component, view);
            case 269:
                if (!"layout/layout_end_update_popup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_end_update_popup is invalid. Received: " + tag);
                }
                return new LayoutEndUpdatePopupBinding(component, view);
            case 270:
                if (!"layout/layout_floating_lorrera_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_floating_lorrera is invalid. Received: " + tag);
                }
                return new LayoutFloatingLorreraBinding(component, view);
            case 271:
                if (!"layout/layout_home_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_home_search is invalid. Received: " + tag);
                }
                return new LayoutHomeSearchBinding(component, view);
            case 272:
                if (!"layout/layout_indexer_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_indexer_view is invalid. Received: " + tag);
                }
                return new LayoutIndexerViewBinding(component, view);
            case 273:
                if (!"layout/layout_key_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_key is invalid. Received: " + tag);
                }
                return new LayoutKeyBinding(component, view);
            case 274:
                if (!"layout/layout_keypad_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_keypad is invalid. Received: " + tag);
                }
                return new LayoutKeypadBinding(component, view);
            case 275:
                if (!"layout/layout_nft_progress_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_nft_progress is invalid. Received: " + tag);
                }
                return new LayoutNftProgressBinding(component, view);
            case 276:
                if (!"layout/layout_point_description_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_point_description is invalid. Received: " + tag);
                }
                return new LayoutPointDescriptionBinding(component, view);
            case 277:
                if (!"layout/layout_popup_call_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call is invalid. Received: " + tag);
                }
                return new LayoutPopupCallBinding(component, view);
            // "templete" appears the same way in the tag and in the class name. The check compares
            // the full literal, so changing the spelling in only one of the two places would make
            // every view of this layout throw.
            case 278:
                if (!"layout/layout_popup_call_ad_banner_templete_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_ad_banner_templete is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupCallAdBannerTempleteBinding(component, view);
            case 279:
                if (!"layout/layout_popup_call_banner_ads_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_banner_ads is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupCallBannerAdsBinding(component, view);
            // Cases 279 to 285 come in pairs, where one name is the other plus "_adpopcorn". Each
            // pair has its own id and its own binding class, and the exact equals() check keeps a
            // view of one layout from being bound as the other.
            case 280:
                if (!"layout/layout_popup_call_banner_ads_adpopcorn_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_banner_ads_adpopcorn is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupCallBannerAdsAdpopcornBinding(component, view);
            case 281:
                if (!"layout/layout_popup_call_floating_ads_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_floating_ads is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupCallFloatingAdsBinding(component, view);
            case 282:
                if (!"layout/layout_popup_call_floating_ads_adpopcorn_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_floating_ads_adpopcorn is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupCallFloatingAdsAdpopcornBinding(component, view);
            case 283:
                if (!"layout/layout_popup_call_point_ballon_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_call_point_ballon is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupCallPointBallonBinding(component, view);
            case 284:
                if (!"layout/layout_popup_notification_banner_ads_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_notification_banner_ads is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupNotificationBannerAdsBinding(component, view);
            case 285:
                if (!"layout/layout_popup_notification_banner_ads_adpopcorn_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_popup_notification_banner_ads_adpopcorn is invalid. Received: "
                            + tag);
                }
                return new LayoutPopupNotificationBannerAdsAdpopcornBinding(component, view);
            case 286:
                if (!"layout/layout_radio_button_keypad_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_radio_button_keypad_option is invalid. Received: "
                            + tag);
                }
                return new LayoutRadioButtonKeypadOptionBinding(component, view);
            case 287:
                if (!"layout/layout_reject_call_first_notify_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_reject_call_first_notify is invalid. Received: "
                            + tag);
                }
                return new LayoutRejectCallFirstNotifyBinding(component, view);
            case 288:
                if (!"layout/layout_rolling_animation_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_rolling_animation_text is invalid. Received: "
                            + tag);
                }
                return new LayoutRollingAnimationTextBinding(component, view);
            case 289:
                if (!"layout/layout_subscription_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_subscription_page is invalid. Received: " + tag);
                }
                return new LayoutSubscriptionPageBinding(component, view);
            case 290:
                if (!"layout/layout_suspend_service_subscription_page_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_suspend_service_subscription_page is invalid. Received: "
                            + tag);
                }
                return new LayoutSuspendServiceSubscriptionPageBinding(component, view);
            // "ballon" is spelled this way in both the tag and the class name and has to stay in
            // step with the layout resource name.
            case 291:
                if (!"layout/layout_toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
                return new LayoutToolbarBinding(component, view);
            // Case 288 ends in "_0" like every other tag, and that suffix is part of the exact
            // match in each case.
            case 292:
                if (!"layout/layout_toolbar_type_1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_toolbar_type_1 is invalid. Received: " + tag);
                }
                return new LayoutToolbarType1Binding(component, view);
            case 293:
                if (!"layout/layout_toolbar_type_2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_toolbar_type_2 is invalid. Received: " + tag);
                }
                return new LayoutToolbarType2Binding(component, view);
            case 294:
                if (!"layout/layout_toolbar_type_3_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_toolbar_type_3 is invalid. Received: " + tag);
                }
                return new LayoutToolbarType3Binding(component, view);
            case 295:
                if (!"layout/location_permission_webview_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for location_permission_webview_layout is invalid. Received: "
                            + tag);
                }
                return new LocationPermissionWebviewLayoutBinding(component, view);
            case 296:
                if (!"layout/menu_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
                }
                return new MenuLayoutBinding(component, view);
            case 297:
                if (!"layout/more_banner_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for more_banner_item is invalid. Received: " + tag);
                }
                return new MoreBannerItemBinding(component, view);
            case 298:
                if (!"layout/navi_popup_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for navi_popup_view is invalid. Received: " + tag);
                }
                return new NaviPopupViewBinding(component, view);
            case 299:
                if (!"layout/navi_popup_view_notification_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for navi_popup_view_notification is invalid. Received: "
                            + tag);
                }
                return new NaviPopupViewNotificationBinding(component, view);
            // Case 300 is the top of this range. Ids above it and below 251 get null from the
            // default branch.
            case 300:
                if (!"layout/new_popup_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for new_popup_layout is invalid. Received: " + tag);
                }
                return new NewPopupLayoutBinding(component, view);
            default:
                return null;
        }
    }
}
