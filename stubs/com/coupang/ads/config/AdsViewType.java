// Stand-in for Coupang Ads' AdsViewType (not served by any registry): the part of an ad that was clicked.
package com.coupang.ads.config;

/**
 * Which part of an ad view a click came from. No ad is ever shown by the stand-in, so no click is
 * reported and no value is needed.
 */
public enum AdsViewType {
}
