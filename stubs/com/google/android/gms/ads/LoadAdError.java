// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads not served at the needed level).
package com.google.android.gms.ads;

/**
 * Why an ad load failed; the stand-in's loads all fail with "no ad".
 */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
