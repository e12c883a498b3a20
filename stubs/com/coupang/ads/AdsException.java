// Stand-in for Coupang Ads' AdsException (not served by any registry): the error an ad load or show reports.
package com.coupang.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An ad error. The callers build it through the Kotlin default-argument constructor, so that is
 * the one the stand-in has.
 */
public class AdsException extends Exception {
    private final String errorCode;
    private final int statusCode;

    /**
     * Bit 4 of mask drops cause and bit 8 drops statusCode, as the Kotlin compiler lays out default
     * arguments; the callers pass 12, so only errorCode and message are used.
     */
    public AdsException(String errorCode, String message, Throwable cause, int statusCode, int mask, DefaultConstructorMarker marker) {
        super(message, (mask & 4) != 0 ? null : cause);
        this.errorCode = errorCode;
        this.statusCode = (mask & 8) != 0 ? 0 : statusCode;
    }
}
