package com.talralin.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.talralin.ads.common.AdConstants;
import com.talralin.ads.news.NewsAd;

/**
 * The news banner the app places in its call popups: a {@link NewsAd} drawn into the given
 * container, with the banner's and the news link's events on one listener.
 */
public class NewsBannerAd {
    public interface NewsBannerListener {
        void onAdLoaded();

        void onAdError(int adxErrorCode);

        void onAdClicked();

        void onNewsClicked();
    }

    private final NewsAd mNewsAd;

    public NewsBannerAd(Context context, String adUnitId, AdConstants.BANNER_AD_SIZE bannerAdSize,
                        NewsViewBinder newsViewBinder, ViewGroup adContainer) {
        mNewsAd = new NewsAd(context, adUnitId, bannerAdSize, newsViewBinder, adContainer);
    }

    public void setNewsBannerListener(final NewsBannerListener listener) {
        if (listener == null) {
            mNewsAd.setBannerAdListener(null);
            mNewsAd.setNewsClickListener(null);
            return;
        }
        mNewsAd.setBannerAdListener(new BannerAd.BannerAdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdError(int errorCode) {
                listener.onAdError(errorCode);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
        mNewsAd.setNewsClickListener(new NewsAd.NewsClickListener() {
            @Override
            public void onNewsClicked() {
                listener.onNewsClicked();
            }
        });
    }

    public void loadAd() {
        mNewsAd.loadAd();
    }

    public void destroy() {
        mNewsAd.destroy();
    }
}
