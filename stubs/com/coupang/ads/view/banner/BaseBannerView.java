// Stand-in for Coupang Ads' BaseBannerView (not served by any registry): a frame that binds no ad data.
package com.coupang.ads.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.coupang.ads.AdsException;
import com.coupang.ads.dto.DTO;

/**
 * Base of the app's banner views, which inflate their own layouts into it and override the data
 * binding step {@code h}. No ad data ever arrives in the stand-in, so binding changes nothing.
 */
public class BaseBannerView extends FrameLayout {
    private final AdsProductViewHolder adsProductViewHolder = new AdsProductViewHolder();

    public BaseBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Binds one piece of ad data into the views; the stand-in has no product views to fill. */
    public void h(DTO data) throws AdsException {
    }

    public AdsProductViewHolder getAdsProductViewHolder() {
        return adsProductViewHolder;
    }
}
