/*
 * Banner view built on the ads library's BaseBannerView. It inflates its own banner layout into
 * itself and, after each ad is bound, shows or hides a message view depending on whether any
 * product detail view is visible. The five-argument constructor fills in default arguments from a
 * bit mask, and the one- and two-argument constructors go through it.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.coupang.ads.AdsException;
import com.coupang.ads.R;
import com.coupang.ads.dto.DTO;
import com.coupang.ads.view.banner.BaseBannerView;
import kotlin.jvm.internal.Intrinsics;

public final class SmartBannerView extends BaseBannerView {

    public SmartBannerView(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public void h(DTO advertise) throws AdsException {
        // Rejects a null ad before the base class binds it.
        Intrinsics.checkNotNullParameter(advertise, "data");
        super.h(advertise);
        com.coupang.ads.view.banner.AdsProductViewHolder adsProductViewHolder = getAdsProductViewHolder();
        // the message is shown only when no product detail view is visible
        View titleView = adsProductViewHolder.getTitleView();
        boolean visible = false;
        if (titleView != null && titleView.getVisibility() == View.VISIBLE) {
            visible = true;
        }
        if (!visible) {
            View subtitleView = adsProductViewHolder.getSubtitleView();
            if (subtitleView != null && subtitleView.getVisibility() == View.VISIBLE) {
                visible = true;
            }
            if (!visible) {
                View imageView = adsProductViewHolder.getImageView();
                if (!(imageView != null && imageView.getVisibility() == View.VISIBLE)) {
                    TextView messageView = adsProductViewHolder.getMessageView();
                    // A missing message view ends the call without any change, in this branch and
                    // in the one below.
                    if (messageView == null) {
                        return;
                    }
                    ViewVisibilityUtil.show(messageView);
                    return;
                }
            }
        }
        // Reached when at least one of the title, subtitle or image views is visible.
        TextView messageView = adsProductViewHolder.getMessageView();
        if (messageView == null) {
            return;
        }
        ViewVisibilityUtil.hide(messageView);
    }

    public SmartBannerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SmartBannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.ads_view_banner_smart_banner_50, this);
    }

    public SmartBannerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces an argument with its default: bit 2 gives a null attribute
        // set and bit 4 a zero style. For example, the one-argument constructor passes 6 and ends
        // up calling (context, null, 0), while the two-argument one passes 4 and keeps its
        // attribute set.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
