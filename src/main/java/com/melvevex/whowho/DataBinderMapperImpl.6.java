package com.melvevex.whowho;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import one.adconnection.sdk.internal.ContactSectionBinding;
import one.adconnection.sdk.internal.FeedNormalBinding;
import one.adconnection.sdk.internal.FeedItemBinding;
import one.adconnection.sdk.internal.HomeBannerBinding;
import one.adconnection.sdk.internal.HomeMvnoBinding;
import one.adconnection.sdk.internal.HomeNewsBinding;
import one.adconnection.sdk.internal.LineDetailCallBinding;
import one.adconnection.sdk.internal.RecentMsgDetailBinding;
import one.adconnection.sdk.internal.LineDetailRcsBinding;
import one.adconnection.sdk.internal.CallLogMessageBinding;
import one.adconnection.sdk.internal.SettingServiceBindingImpl;
import one.adconnection.sdk.internal.McpSettingOnoffBinding;
import one.adconnection.sdk.internal.MemoDetailBinding;
import one.adconnection.sdk.internal.MemoSummaryBinding;
import one.adconnection.sdk.internal.MemoSectionBinding;
import one.adconnection.sdk.internal.MoreSettingBinding;
import one.adconnection.sdk.internal.NumbersBinding;
import one.adconnection.sdk.internal.OemBlockNumberBinding;
import one.adconnection.sdk.internal.PagerMobileCouponBinding;
import one.adconnection.sdk.internal.RecentSmishingMessageBinding;
import one.adconnection.sdk.internal.TypeImageBinding;
import one.adconnection.sdk.internal.PhishingDetailLikeBinding;
import one.adconnection.sdk.internal.ShapeImageBinding;
import one.adconnection.sdk.internal.LikeViewBindingImpl;
import one.adconnection.sdk.internal.UncheckedNumberInfoBinding;
import one.adconnection.sdk.internal.UrlBinding;
import one.adconnection.sdk.internal.PhishingDividerBinding;
import one.adconnection.sdk.internal.SmishingResultBinding;
import one.adconnection.sdk.internal.ClickItemBinding;
import one.adconnection.sdk.internal.PopupCallAutoResponseMessageBinding;
import one.adconnection.sdk.internal.PopupCallEstimateBinding;
import one.adconnection.sdk.internal.PopupCallPhishingDetectionBinding;
import one.adconnection.sdk.internal.MenuTextBinding;
import one.adconnection.sdk.internal.ContactItemBinding2;
import one.adconnection.sdk.internal.GuardianItemBinding;
import one.adconnection.sdk.internal.ProtectUserBinding;
import one.adconnection.sdk.internal.RecentAdBinding;
import one.adconnection.sdk.internal.RecentCallBinding;
import one.adconnection.sdk.internal.CallLogItemBinding;
import one.adconnection.sdk.internal.CallLogItemBinding2;
import one.adconnection.sdk.internal.RecentSectionBinding;
import one.adconnection.sdk.internal.CallLogItemBinding3;
import one.adconnection.sdk.internal.CouponItemBinding2;
import one.adconnection.sdk.internal.ReportSpamBinding;
import one.adconnection.sdk.internal.SafeNumberBinding;
import one.adconnection.sdk.internal.ContactItemBinding;
import one.adconnection.sdk.internal.SearchLogItemBinding;
import one.adconnection.sdk.internal.SearchResultBinding;
import one.adconnection.sdk.internal.SearchItemBinding;
import one.adconnection.sdk.internal.DualImageBinding;

/**
 * Layout lookups are split across several methods by id range, and this one covers only 201 to
 * 250, one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for a layout id from 201 to 250; returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case maps one layout id to exactly one binding class. The class name need not match the
    // layout name, so when adding a layout, copy the pairing exactly rather than deriving it from
    // the name.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag never throws NullPointerException
        // here. It simply fails the match and reaches the throw below.
        if ("layout/item_contact_section_0".equals(tag)) {
          return new ContactSectionBinding(component, view);
        }
        // A known id with a wrong or null tag is an error rather than a miss. Returning null here
        // would make the caller treat the layout as unmapped instead of mismatched. The message
        // includes the received tag, and it prints "null" when none was set.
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
      case  204: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_home_mvno_0".equals(tag)) {
          return new HomeMvnoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_mvno is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_home_news_0".equals(tag)) {
          return new HomeNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_news is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_line_detail_call_0".equals(tag)) {
          return new LineDetailCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_detail_call is invalid. Received: " + tag);
      }
      case  208: {
        // This id pairs the mms detail layout with RecentMsgDetailBinding, so the binding type
        // cannot be inferred from the layout name.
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
          // The sms detail layout is bound by CallLogMessageBinding, not by a class named after
          // the layout.
          return new CallLogMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_detail_sms is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_mcp_setting_arrow_0".equals(tag)) {
          return new SettingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mcp_setting_arrow is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_mcp_setting_onoff_0".equals(tag)) {
          return new McpSettingOnoffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mcp_setting_onoff is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_memo_detail_0".equals(tag)) {
          return new MemoDetailBinding(component, view);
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
      case  219: {
        if ("layout/item_pager_mobile_coupon_0".equals(tag)) {
          return new PagerMobileCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_mobile_coupon is invalid. Received: " + tag);
      }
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
          return new PhishingDetailLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_detail_like is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_phishing_detection_detail_message_0".equals(tag)) {
          // The message, phone number and unchecked number info layouts each get their own binding
          // class. Swapping two of these cases would still compile but would bind the wrong views.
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
      case  227: {
        if ("layout/item_phishing_divider_0".equals(tag)) {
          return new PhishingDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_divider is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_phishing_header_0".equals(tag)) {
          return new SmishingResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phishing_header is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_point_service_recyclerview_0".equals(tag)) {
          return new ClickItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_service_recyclerview is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_popup_call_auto_response_message_0".equals(tag)) {
          return new PopupCallAutoResponseMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_call_auto_response_message is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_popup_call_estimate_0".equals(tag)) {
          return new PopupCallEstimateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_call_estimate is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_popup_call_phishing_detection_0".equals(tag)) {
          return new PopupCallPhishingDetectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_call_phishing_detection is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_profile_menu_0".equals(tag)) {
          return new MenuTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
      }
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
      case  237: {
        if ("layout/item_recent_ad_0".equals(tag)) {
          return new RecentAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_ad is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_recent_call_0".equals(tag)) {
          return new RecentCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_call is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_recent_mms_0".equals(tag)) {
          // The mms, rcs and sms recent-item layouts use three distinct classes,
          // CallLogItemBinding, CallLogItemBinding2 and CallLogItemBinding3. Keep their ids and
          // classes paired as they stand.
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
          return new ReportSpamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_spam is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_safe_number_0".equals(tag)) {
          return new SafeNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safe_number is invalid. Received: " + tag);
      }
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
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_search_whowho_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_whowho is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/item_setting_0".equals(tag)) {
          return new DualImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
    }
    // Only ids outside 201 to 250 reach this line, because every case either returns or throws.
    // The null tells the caller this range does not own the id, so it can fall through to another
    // lookup.
    return null;
  }

}
