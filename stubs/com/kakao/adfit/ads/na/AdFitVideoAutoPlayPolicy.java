// Stand-in for Kakao AdFit's AdFitVideoAutoPlayPolicy (not served by any registry): the policy the caller asks for.
package com.kakao.adfit.ads.na;

/**
 * When a native video ad would start playing. The stand-in never shows an ad, so the value is only
 * carried by the request.
 */
public enum AdFitVideoAutoPlayPolicy {
    NONE
}
