// Stand-in for Google Mobile Ads' AdFormat (play-services-ads not served at the needed level).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    UNKNOWN
}
