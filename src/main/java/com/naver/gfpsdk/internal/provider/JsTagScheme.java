package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The custom URL schemes an NDA ad page uses to talk to the SDK: the JS tag's load result, the
 * GLAD mediator's commands and the GLAD ad-mute commands (the scripts AdMuteBridge installs send
 * gladAdMute://...). Anything else is NOT_SUPPORTED.
 */
public enum JsTagScheme {
    GFP_TAG("gfptag"),
    GLAD_MEDIATOR("gladmediator"),
    GLAD_AD_MUTE("gladadmute"),
    NOT_SUPPORTED("");

    @NonNull
    private final String scheme;

    JsTagScheme(@NonNull String scheme) {
        this.scheme = scheme;
    }

    /** Matches ignoring case, as the pages write "gladAdMute". */
    @NonNull
    public static JsTagScheme parse(@Nullable String scheme) {
        if (scheme != null && !scheme.isEmpty()) {
            for (JsTagScheme value : values()) {
                if (value.scheme.equalsIgnoreCase(scheme)) {
                    return value;
                }
            }
        }
        return NOT_SUPPORTED;
    }
}
