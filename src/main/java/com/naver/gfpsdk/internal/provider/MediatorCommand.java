/*
 * Maps the host strings of GLAD mediator URIs to resize, exposure-setting and ad-meta commands.
 * Lookup goes through the companion's fromValue, and the static fromValue forwards to it.
 */
package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

public enum MediatorCommand {
    RESIZE("resize"),
    EXPOSURE_CHANGE_SETTING("exposureChangeSetting"),
    AD_META_CHANGED("adMetaChanged"),
    NOT_SUPPORTED("notSupported");

    MediatorCommand(String value) {
        this.value = value;
    }

    @NonNull
    public final String value;

    /**
     * Single shared instance that the static fromValue delegates to.
     */
    @NonNull
    public static final MediatorCommand.Companion companion = new MediatorCommand.Companion(null);

    @NonNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {

        // Falls back to NOT_SUPPORTED when no command matches
        @NonNull
        public final MediatorCommand fromValue(@Nullable String value) {
            // Each entry's value is compared ignoring case, so "RESIZE" gives RESIZE; a null or
            // unknown host matches nothing and falls through to NOT_SUPPORTED.
            for (MediatorCommand entry : values()) {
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
    public static final MediatorCommand fromValue(@Nullable String value) {
        return MediatorCommand.companion.fromValue(value);
    }
}
