/*
 * Value holder for everything a media renderer receives: click handler, target media view,
 * extension options, background type and an optional mute view. It behaves like a data class:
 * equals compares all five fields, hashCode combines them with multiplier 31, and toString lists
 * them. Only the mute view may be null, and the constructor checks the other four for null.
 */
package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import one.adconnection.sdk.internal.AdPolicy;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.MediaExtensionRenderingOptions;
import one.adconnection.sdk.internal.AdRenderingOptions;

public final class MediaRenderingOptions implements AdRenderingOptions {

    @NonNull
    @Override
    public final AdPolicy getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public final AdPolicy clickHandler;

    @NonNull
    public final NdaMediaView mediaView;

    @NonNull
    public final MediaExtensionRenderingOptions mediaExtensionOptions;

    @NonNull
    public final MediaBackgroundType mediaBackgroundType;

    /**
     * The only nullable field; it counts as 0 in hashCode and is compared with areEqual in equals.
     */
    @Nullable
    public final AdMuteView adMuteView;

    public MediaRenderingOptions(
        @NonNull AdPolicy clickHandler,
        @NonNull NdaMediaView mediaView,
        @NonNull MediaExtensionRenderingOptions mediaExtensionRenderingOptions,
        @NonNull MediaBackgroundType mediaBackgroundType,
        @Nullable AdMuteView adMuteView
    ) {
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        Intrinsics.checkNotNullParameter(mediaExtensionRenderingOptions, "mediaExtensionRenderingOptions");
        Intrinsics.checkNotNullParameter(mediaBackgroundType, "mediaBackgroundType");
        this.clickHandler = clickHandler;
        this.mediaView = mediaView;
        this.mediaExtensionOptions = mediaExtensionRenderingOptions;
        this.mediaBackgroundType = mediaBackgroundType;
        this.adMuteView = adMuteView;
    }

    @Nullable
    public final AdMuteView getAdMuteView() {
        return adMuteView;
    }

    @NonNull
    public final MediaBackgroundType getMediaBackgroundType() {
        return mediaBackgroundType;
    }

    @NonNull
    public final MediaExtensionRenderingOptions getMediaExtensionOptions() {
        return mediaExtensionOptions;
    }

    @NonNull
    public final NdaMediaView getMediaView() {
        return mediaView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaRenderingOptions)) {
            return false;
        }
        MediaRenderingOptions other = (MediaRenderingOptions) o;
        if (!Intrinsics.areEqual(getClickHandler(), other.getClickHandler())) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaView, other.mediaView)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaExtensionOptions, other.mediaExtensionOptions)) {
            return false;
        }
        // Enum constants are compared by identity.
        if (mediaBackgroundType != other.mediaBackgroundType) {
            return false;
        }
        if (!Intrinsics.areEqual(adMuteView, other.adMuteView)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((((h1*31+h2)*31+h3)*31+h4)*31)+h5 in int arithmetic, where overflow wraps
        // around.
        int result = (((getClickHandler().hashCode() * 31 + mediaView.hashCode()) * 31
                + mediaExtensionOptions.hashCode()) * 31 + mediaBackgroundType.hashCode()) * 31;
        AdMuteView adMuteView = this.adMuteView;
        return result + (adMuteView == null ? 0 : adMuteView.hashCode());
    }

    @Override
    public String toString() {
        // The label for mediaExtensionOptions uses the constructor parameter name,
        // mediaExtensionRenderingOptions.
        return "MediaRenderingOptions(clickHandler=" + getClickHandler() + ", mediaView=" + mediaView
                + ", mediaExtensionRenderingOptions=" + mediaExtensionOptions + ", mediaBackgroundType="
                + mediaBackgroundType + ", adMuteView=" + adMuteView + ")";
    }

    /**
     * Backdrop drawn behind the media; full-screen options always choose BLACK.
     */
    public enum MediaBackgroundType {
        NONE, BLACK, BLUR
    }

}
