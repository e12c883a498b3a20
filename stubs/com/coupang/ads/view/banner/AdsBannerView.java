// Stand-in for Coupang Ads' banner ad view (not served by any registry): stays empty, as every load answers "no ad".
package com.coupang.ads.view.banner;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.coupang.ads.viewmodels.AdsViewModel;

/**
 * The banner the mediation adapter places. Its view model only ever reports failed loads, so there
 * is nothing to draw and binding only remembers the view model.
 */
public class AdsBannerView extends FrameLayout {
    private AdsViewModel viewModel;

    public AdsBannerView(Context context) {
        super(context);
    }

    public void bindViewModel(LifecycleOwner owner, AdsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
