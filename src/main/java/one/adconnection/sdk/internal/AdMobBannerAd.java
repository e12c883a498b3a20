/*
 * Shows a banner ad inside a layout supplied by the caller. The constructor creates the AdView and
 * wraps the BannerListener in a BannerAdListener stored in the inherited adListener field. loadAd
 * attaches the view, sizes it on the first call and starts the request, and removeAdView takes the
 * view out of the layout again. Context and config come from the base class.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;

public class AdMobBannerAd extends QueryAdBase {

    private int adWidth, adHeight;
    private RelativeLayout rootLayout;
    private AdView adView;

    public AdMobBannerAd(Context context, QueryInfo queryInfo, RelativeLayout rootLayout, AdConfig config, int adWidth, int adHeight, SimpleBitmapPool recycledBitmapPool, BannerListener bannerListener) {
        super(context, config, queryInfo, recycledBitmapPool);
        this.rootLayout = rootLayout;
        this.adWidth = adWidth;
        this.adHeight = adHeight;

        adView = new AdView(this.context);
        adListener = new BannerAdListener(bannerListener, this);
    }

    @Override
    protected void loadAd(AdRequest adRequest, AdLoadCallback loadCallback) {

        // When either the layout or the view is missing, nothing is attached and no request is
        // sent.
        if(rootLayout!=null && adView != null){
            rootLayout.addView(adView);

            // The Mobile Ads AdView accepts its size and unit id only once, so they are set only
            // while the view has no size yet. A second load on the same view reuses them.
            if (adView.getAdSize() == null) {
                AdSize adSize = new AdSize(adWidth, adHeight);
                adView.setAdSize(adSize);
                adView.setAdUnitId(this.config.getAdUnitId());
            }

            // The listener is attached before loadAd so that callbacks for this request reach the
            // BannerListener passed to the constructor.
            adView.setAdListener(((BannerAdListener) adListener).getAdListener());
            adView.loadAd(adRequest);
        }

    }

    public void removeAdView(){
        if(rootLayout!=null && adView != null){
            rootLayout.removeView(adView);
        }

    }
}
