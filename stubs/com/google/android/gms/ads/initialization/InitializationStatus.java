// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads not served at the needed level).
package com.google.android.gms.ads.initialization;

/**
 * The outcome of initialisation; the app reads nothing from it.
 */
public interface InitializationStatus {
}
