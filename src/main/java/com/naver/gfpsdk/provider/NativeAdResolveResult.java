/*
 * Three native-ad resolve outcomes, each carrying a fixed int code: 0, 1 or 2.
 */
package com.naver.gfpsdk.provider;

public enum NativeAdResolveResult {
    PREMIUM(1),
    PREMIUM_BUT_FAILED(2),
    NOT_PREMIUM(0);

    public final int value;

    NativeAdResolveResult(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
