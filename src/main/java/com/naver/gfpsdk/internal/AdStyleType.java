package com.naver.gfpsdk.internal;

import androidx.annotation.Nullable;

/**
 * The layout style an ad response asks its native ad to take ({@link AdStyle#getType()}). Each
 * native provider accepts only some of them: the native normal ad the banner and feed styles, the
 * native simple ad the banner image style.
 */
public enum AdStyleType {
    BANNER_NATIVE,
    FEED_NATIVE,
    BANNER_IMAGE;

    /**
     * The style named by the response's code, or null for a missing or unknown code, which the
     * provider then rejects. The codes are the constant names; letter case is not significant.
     */
    @Nullable
    public static AdStyleType fromCode(@Nullable final String code) {
        if (code != null) {
            for (AdStyleType type : values()) {
                if (type.name().equalsIgnoreCase(code)) {
                    return type;
                }
            }
        }
        return null;
    }
}
