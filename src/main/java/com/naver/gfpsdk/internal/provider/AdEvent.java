package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Something that happened to a rendered ad, reported by its renderer to the adapter that owns it.
 * Extras carry event data, such as the new meta data of MARKUP_AD_META_CHANGED.
 */
public interface AdEvent {
    @NonNull
    Type getType();

    @NonNull
    Map<String, String> getExtras();

    enum Type {
        AD_CLICKED,
        AD_MUTED,
        MARKUP_AD_LOADED,
        MARKUP_AD_RESIZED,
        MARKUP_AD_META_CHANGED,
        MARKUP_AD_UNLOADED,
        FULL_SCREEN_AD_START,
        FULL_SCREEN_AD_IMPRESSION,
        FULL_SCREEN_AD_COMPLETE,
        FULL_SCREEN_AD_CLOSED
    }

    interface Listener {
        void onAdEvent(@NonNull AdEvent adEvent);
    }
}
