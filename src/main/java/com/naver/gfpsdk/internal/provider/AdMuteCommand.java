/*
 * Maps the host strings of ad-mute URIs to a fixed set of commands; fromValue, on the enum or its
 * companion, compares case-insensitively against each entry's value and returns NOT_SUPPORTED for
 * anything else.
 */
package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

public enum AdMuteCommand {
    AD_MUTE_COMPLETED("adMuteCompleted"),
    TOUCH_STARTED("touchStarted"),
    TOUCH_ENDED("touchEnded"),
    NOT_SUPPORTED("notSupported");

    AdMuteCommand(String value) {
        this.value = value;
    }

    @NonNull
    public final String value;

    @NonNull
    public static final AdMuteCommand.Companion companion = new AdMuteCommand.Companion(null);

    @NonNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {

        // Falls back to NOT_SUPPORTED when no command matches
        @NonNull
        public final AdMuteCommand fromValue(@Nullable String value) {
            // Entries are tried in declaration order, and case is ignored, so "touchstarted" still
            // yields TOUCH_STARTED; a null value equals none of them and also ends at
            // NOT_SUPPORTED.
            for (AdMuteCommand entry : values()) {
                if (kotlin.text.StringsKt.equals(entry.getValue(), value, true)) {
                    return entry;
                }
            }
            return NOT_SUPPORTED;
        }

        public Companion(DefaultConstructorMarker constructor) {
            this();
        }

        public Companion() {
        }
    }

    @NonNull
    public static final AdMuteCommand fromValue(@Nullable String value) {
        return AdMuteCommand.companion.fromValue(value);
    }
}
