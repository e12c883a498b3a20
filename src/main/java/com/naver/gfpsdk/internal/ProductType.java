/*
 * Lists the ad product types, each tied to the string value used for lookup and printing.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public enum ProductType {
    REWARDED("REWARDED"),
    INTERSTITIAL("INTERSTITIAL"),
    INSTREAM_VIDEO("INSTREAM_VIDEO"),
    BANNER("BANNER");

    public final String value;

    ProductType(String value) {
        this.value = value;
    }

    public static ProductType fromName(String name) {
        // Matches the constant name exactly and throws IllegalArgumentException for an unknown
        // name.
        return Enum.valueOf(ProductType.class, name);
    }

    // Falls back to BANNER when no value matches.
    public static ProductType fromValue(String value) {
        for (ProductType adType : values()) {
            // Comparison ignores case, so "banner" matches BANNER; a null value matches nothing
            // and so falls through.
            if (adType.getValue().equalsIgnoreCase(value)) {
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
