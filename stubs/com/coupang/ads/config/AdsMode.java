// Stand-in for Coupang Ads' AdsMode (not served by any registry): the request mode the caller asks for.
package com.coupang.ads.config;

public enum AdsMode {
    AUTO
}
