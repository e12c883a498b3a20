// Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads not served at the needed level): the key of AdMob's network extras.
package com.google.ads.mediation.admob;

/**
 * Named only as the class whose extras bundle a request carries.
 */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
