/*
 * Names the ad providers and maps a provider name to its constant.
 */
package com.naver.gfpsdk.provider;

import androidx.annotation.Nullable;

public enum ProviderType {
    NDA, NDA_VIDEO, DFP, IMA, FAN, INMOBI, UNITY, APPLOVIN, VUNGLE, DT, IRONSOURCE, APS;

    @Nullable
    public static ProviderType parse(@Nullable String name) {
        for (final ProviderType value : values()) {
            // Case is ignored, so nda_video gives NDA_VIDEO; a null or unknown name falls through
            // to null.
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }
}
