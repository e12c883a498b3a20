// Stand-in for Kakao AdFit's AdFitAdInfoIconPosition (not served by any registry): the corner the caller asks for.
package com.kakao.adfit.ads.na;

/**
 * Where the ad info icon would sit on a native ad. The stand-in never shows an ad, so the value is
 * only carried by the request.
 */
public enum AdFitAdInfoIconPosition {
    RIGHT_TOP
}
