/*
 * Maps load event names to constants. Lookup ignores case, and any unknown or null name resolves
 * to NOT_SUPPORTED, so fromName never returns null.
 */
package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

public enum LoadEvent {
    FINISH_LOAD("finishLoad"),
    FAIL_LOAD("failLoad"),
    NOT_SUPPORTED("notSupported")
    ;

    @NonNull
    public static final Companion COMPANION = new Companion(null);

    @NonNull
    public final String eventName;

    LoadEvent(@NonNull String eventName) {
        this.eventName = eventName;
    }

    @NonNull
    public final String getEventName() {
        return eventName;
    }

    @NonNull
    public static LoadEvent fromName(@Nullable String event) {
        return COMPANION.findByName(event);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @NonNull
        public final LoadEvent findByName(@Nullable String event) {
            for (LoadEvent it : LoadEvent.values()) {
                // Case is ignored, so "FINISHLOAD" matches FINISH_LOAD; a null event matches none
                // of the non-null names and falls through to NOT_SUPPORTED.
                if (StringsKt.equals(it.getEventName(), event, true)) {
                    return it;
                }
            }
            return LoadEvent.NOT_SUPPORTED;
        }
    }
}
