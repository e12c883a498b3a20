// Stand-in for Google Mobile Ads' AdView (play-services-ads not served at the needed level): an empty banner; loads always fail with "no ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner view. No ad server is reachable from the stand-in, so it stays empty and every load
 * ends in {@link AdListener#onAdFailedToLoad}, posted to the main looper after loadAd returns.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError("no ad"));
                }
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Drops the listener, so a failure still queued is not reported to a destroyed owner. */
    public void destroy() {
        adListener = null;
    }
}
