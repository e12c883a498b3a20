/*
 * Loads banner, interstitial and rewarded ads for a placement. The QueryInfo for each ad is looked
 * up by placement id in a QueryInfoStore, and that same store instance is given to the
 * GmaSignalCollector set as the adapter. Each method builds its ad object on the calling thread
 * and posts the loadAd call through ThreadRunner. Interstitial and rewarded ads are put into the
 * inherited ads map under their placement id, but only once their load callback reports success.
 * Banners are not kept.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;

public class QueryAdLoaderFactory extends AdLoaderBase
{

    private QueryInfoStore queryInfoProvider;

    public QueryAdLoaderFactory(ErrorListener errorlistener)
    {
        super(errorlistener);
        queryInfoProvider = new QueryInfoStore();
        // The collector and this loader share one store, so entries held there are exactly what
        // the load methods below read.
        adapter = new GmaSignalCollector(queryInfoProvider);
    }

    @Override
    public void loadBannerAd(Context context, final RelativeLayout layout, final AdConfig config, int i, int j, BannerListener bannerlistener)
    {
        final AdMobBannerAd ad = new AdMobBannerAd(context, (QueryInfo)queryInfoProvider.get(config.getPlacementId()), layout, config, i, j, listener, bannerlistener);
        ThreadRunner.post(new Runnable() {

            @Override
            public void run()
            {
                // The banner already received its layout and listeners, so it loads with no
                // callback and is never recorded in ads.
                ad.loadAd(null);
            }

        });
    }

    @Override
    public void loadInterstitialAd(Context context, final AdConfig config, final InterstitialListener interstitiallistener2)
    {
        final InterstitialAd2 ad = new InterstitialAd2(context, (QueryInfo)queryInfoProvider.get(config.getPlacementId()), config, listener, interstitiallistener2);
        ThreadRunner.post(new Runnable() {

            @Override
            public void run()
            {
                ad.loadAd(new AdLoadCallback() {

                    @Override
                    public void onAdLoaded()
                    {
                    	// An ad that never finishes loading is never stored, so it cannot be found
                    	// by placement id later.
                    	QueryAdLoaderFactory.this.ads.put(config.getPlacementId(), ad);
                    }

                });
            }

        });
    }

    @Override
    public void loadRewardedAd(Context context, final AdConfig config, AdCallbacks adcallbacks)
    {
        // The rewarded path uses the same pattern as the interstitial one: the store lookup, the
        // posted load, and registration in ads on success.
        final GoogleInterstitialAdWrapper ad = new GoogleInterstitialAdWrapper(context, (QueryInfo)queryInfoProvider.get(config.getPlacementId()), config, listener, adcallbacks);
        ThreadRunner.post(new Runnable() {

            @Override
            public void run()
            {
                ad.loadAd(new AdLoadCallback() {

                    @Override
                    public void onAdLoaded()
                    {
                    	QueryAdLoaderFactory.this.ads.put(config.getPlacementId(), ad);
                    }

                });
            }

        });
    }

}
