package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

/**
 * Ad formats, each carrying the string value used in toString and fromValue.
 */
public enum AdType2 {
    REWARDED("REWARDED"),
    INTERSTITIAL("INTERSTITIAL"),
    INSTREAM_VIDEO("INSTREAM_VIDEO"),
    BANNER("BANNER");

    public final String value;

    AdType2(String str) {
        this.value = str;
    }

    public static AdType2 fromName(String str) {
        // Matches the constant name exactly and throws for unknown names, unlike fromValue.
        return Enum.valueOf(AdType2.class, str);
    }

    // Falls back to BANNER when no value matches.
    public static AdType2 fromValue(String str) {
        for (AdType2 adType : values()) {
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
