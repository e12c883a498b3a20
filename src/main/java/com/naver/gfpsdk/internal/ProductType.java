package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

/**
 * Ad formats, each carrying the string value used in toString and fromValue.
 */
public enum ProductType {
    REWARDED("REWARDED"),
    INTERSTITIAL("INTERSTITIAL"),
    INSTREAM_VIDEO("INSTREAM_VIDEO"),
    BANNER("BANNER");

    public final String value;

    ProductType(String str) {
        this.value = str;
    }

    public static ProductType fromName(String str) {
        // Matches the constant name exactly and throws for unknown names, unlike fromValue.
        return Enum.valueOf(ProductType.class, str);
    }

    // Falls back to BANNER when no value matches.
    public static ProductType fromValue(String str) {
        for (ProductType adType : values()) {
            // Matching ignores case, so "banner" maps to BANNER; a null argument also falls
            // through to BANNER.
            if (adType.getValue().equalsIgnoreCase(str)) {
                return adType;
            }
        }
        return BANNER;
    }

    public String getValue() {
        return this.value;
    }


    @NonNull
    @Override // java.lang.Enum
    public String toString() {
        return this.value;
    }
}
