/*
 * Base provider that holds a resolved ad, exposes its assets by key, and relays renderer output to
 * optional error and event listeners. render hands the renderer a callback that reads the listener
 * fields each time an event or error arrives. Because of that, listeners set or cleared after
 * render still take effect. clear drops both listeners and then resets the renderer.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpError;

import one.adconnection.sdk.internal.AdErrorListener;
import one.adconnection.sdk.internal.AdRenderingOptions;
import one.adconnection.sdk.internal.ResolvedAd;

public abstract class ResolvedAdProvider {

    private final ResolvedAd resolvedAd;

    private AdErrorListener adErrorListener;

    private AdEvent.Listener adEventListener;

    public ResolvedAdProvider(@NonNull ResolvedAd resolvedAd) {
        this.resolvedAd = resolvedAd;
    }

    @NonNull
    public abstract RenderListener getRenderer();

    public final void setAdErrorListener(@NonNull AdErrorListener adErrorListener) {
        this.adErrorListener = adErrorListener;
    }

    public final void setAdEventListener(@Nullable AdEvent.Listener adEventListener) {
        this.adEventListener = adEventListener;
    }

    @Nullable
    public final AdErrorListener getAdErrorListener() {
        return adErrorListener;
    }

    /**
     * Both asset lookups delegate to the resolved ad; the returned type is whatever the caller's T
     * is.
     */
    @Nullable
    public final <T> T getRawAsset(@NonNull String key) {
        return resolvedAd.getRawAsset(key);
    }

    @Nullable
    public final <T> T getAsset(@NonNull String key) {
        return resolvedAd.getAsset(key);
    }

    public void render(@NonNull Context context, @NonNull AdRenderingOptions renderingOptions) {
        // A new callback is created on each call. It reads the listeners at delivery time and
        // drops the event or error when none is set.
        getRenderer().render(context, renderingOptions, new RenderListener.RenderCallback() {
            @Override
            public void onAdEvent(@NonNull AdEvent adEvent) {
                AdEvent.Listener listener = adEventListener;
                if (listener != null) {
                    listener.onAdEvent(adEvent);
                }
            }

            @Override
            public void onAdError(@NonNull GfpError error) {
                AdErrorListener listener = getAdErrorListener();
                if (listener != null) {
                    listener.onAdError(error);
                }
            }
        });
    }

    /**
     * Listeners are cleared before the renderer reset, so anything the renderer reports from then
     * on is dropped.
     */
    public final void clear() {
        this.adErrorListener = null;
        this.adEventListener = null;
        getRenderer().reset();
    }
}
