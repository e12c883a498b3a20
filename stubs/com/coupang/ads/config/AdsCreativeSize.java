// Stand-in for Coupang Ads' AdsCreativeSize (not served by any registry): the ad sizes the caller asks for.
package com.coupang.ads.config;

/**
 * The creative size of a request; the leading underscore keeps the banner sizes valid names.
 */
public enum AdsCreativeSize {
    INTERSTITIAL,
    _320x50,
    _320x100,
    _300x250
}
