/*
 * Maps each ad provider to a short code string and resolves providers back from either the
 * constant name or the code. toString yields the code, not the constant name.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public enum AdProvider {
    NDA_BANNER("SF"),
    NDA_BANNER_JS("NDP"),
    NDA_BANNER_JS_TAG("JS_TAG"),
    NDA_VIDEO("GV"),
    DFP("GOOGLE_ADMOB"),
    IMA("GOOGLE_IMA"),
    FAN("FAN"),
    INMOBI("INMOBI"),
    UNITY("UNITY"),
    NDA_NATIVE_SIMPLE("NS"),
    NDA_NATIVE_NORMAL("NN"),
    APPLOVIN("APPLOVIN"),
    VUNGLE("VUNGLE"),
    DT("DIGITAL_TURBINE"),
    IS("IRONSOURCE"),
    APS("AMAZON"),
    EMPTY("EMPTY");

    public final String code;

    AdProvider(String code) {
        this.code = code;
    }

    /**
     * Exact, case-sensitive match on the constant name through Enum.valueOf. Unlike fromCode, an
     * unknown name throws IllegalArgumentException instead of returning null.
     */
    public static AdProvider fromName(String name) {
        return valueOf(AdProvider.class, name);
    }

    // Case-insensitive lookup; returns null when no provider matches.
    public static AdProvider fromCode(String code) {
        for (AdProvider value : values()) {
            if (value.getCode().equalsIgnoreCase(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return this.code;
    }

    @NonNull
    public String toString() {
        return code;
    }
}
