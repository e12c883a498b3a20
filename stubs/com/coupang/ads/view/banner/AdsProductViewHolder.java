// Stand-in for Coupang Ads' product view holder (not served by any registry): finds no product views.
package com.coupang.ads.view.banner;

import android.view.View;
import android.widget.TextView;

/**
 * The product views of a banner layout. The app's banners read it under two sets of names for the
 * same four slots. The stand-in binds no product, so it locates no product views and every slot is
 * null; the app's banners treat a null slot as "not shown".
 */
public final class AdsProductViewHolder {

    public View getTitleView() {
        return null;
    }

    public View getSubtitleView() {
        return null;
    }

    public View getImageView() {
        return null;
    }

    public TextView getMessageView() {
        return null;
    }

    public View getInfoView() {
        return null;
    }

    public View getDetailView() {
        return null;
    }

    public View getExtraView() {
        return null;
    }

    public TextView getCaptionView() {
        return null;
    }
}
