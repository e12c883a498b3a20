// Stand-in for Google Mobile Ads' QueryInfo (play-services-ads not served at the needed level): signal generation always fails with "no ad".
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/**
 * Bidding signals for one ad format. The stand-in has no ad SDK to draw them from, so generate
 * always answers {@link QueryInfoGenerationCallback#onFailure} on the main looper and no instance
 * is ever handed out.
 */
public abstract class QueryInfo {

    public static void generate(Context context, AdFormat format, AdRequest request, final QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("no ad");
            }
        });
    }

    public abstract String getQuery();
}
