/*
 * Base renderer that keeps the resolved ad and, once render is called, the callback and the
 * AdPolicy taken from the rendering options. The notify methods turn clicks, mutes and errors into
 * calls on that callback, building click and mute events with empty extras. Before render or after
 * reset, the notify methods do nothing. getRenderingOptions falls back to the SDK-wide policy when
 * render has not supplied one.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpError;

import java.util.Collections;
import java.util.Map;

import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.AdRenderingOptions;
import one.adconnection.sdk.internal.AdSdkFacade;
import one.adconnection.sdk.internal.ResolvedAd;

public abstract class BaseAdRenderer implements RenderListener {

    @NonNull
    private final ResolvedAd resolvedAd;

    /**
     * Set only by render, from the options' click handler. reset leaves it in place, so later
     * reads keep returning it.
     */
    @Nullable
    private AdPolicy renderingOptions;

    /**
     * Null before render and after reset. Every notify method checks it, so events raised outside
     * that window are dropped.
     */
    @Nullable
    private RenderCallback callback;

    public BaseAdRenderer(@NonNull ResolvedAd resolvedAd) {
        this.resolvedAd = resolvedAd;
    }

    @Override
    public void render(@NonNull Context context,
                       @NonNull AdRenderingOptions renderingOptions,
                       @NonNull RenderCallback callback) {
        this.renderingOptions = renderingOptions.getClickHandler();
        this.callback = callback;
    }

    @NonNull
    protected AdEvent createAdEvent(@NonNull AdEvent.Type type) {
        // Events without extras share the empty map from Collections.emptyMap, which cannot be
        // modified.
        return createAdEvent(type, Collections.emptyMap());
    }

    @NonNull
    public final AdEvent createAdEvent(
            @NonNull AdEvent.Type type,
            @NonNull Map<String, String> extras) {
        return new AdEventImpl(type, extras);
    }

    public void notifyAdClicked() {
        if (callback != null) {
            callback.onAdEvent(createAdEvent(AdEvent.Type.AD_CLICKED));
        }
    }

    public void notifyAdMuted() {
        if (callback != null) {
            callback.onAdEvent(createAdEvent(AdEvent.Type.AD_MUTED));
        }
    }

    public void notifyAdError(@NonNull GfpError error) {
        if (callback != null) {
            callback.onAdError(error);
        }
    }

    @Override
    public void reset() {
        this.callback = null;
    }

    @Nullable
    public final RenderCallback getCallback() {
        return callback;
    }

    @NonNull
    public final ResolvedAd getResolvedAd() {
        return resolvedAd;
    }

    @NonNull
    public final AdPolicy getRenderingOptions() {
        if (renderingOptions != null) {
            return renderingOptions;
        }
        // When render has not supplied a policy yet, the global settings policy is looked up on
        // each call.
        return AdSdkFacade.getSettings().getPolicy();
    }

    /**
     * Plain holder that returns the given type and extras map exactly as passed, without copying.
     */
    private static final class AdEventImpl implements AdEvent {
        @NonNull
        private final AdEvent.Type type;
        @NonNull
        private final Map<String, String> extras;

        AdEventImpl(@NonNull AdEvent.Type type, @NonNull Map<String, String> extras) {
            this.type = type;
            this.extras = extras;
        }

        @NonNull
        @Override
        public Type getType() {
            return type;
        }

        @NonNull
        @Override
        public Map<String, String> getExtras() {
            return extras;
        }
    }


}
