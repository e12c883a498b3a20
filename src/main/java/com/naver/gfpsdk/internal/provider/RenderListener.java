package com.naver.gfpsdk.internal.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import one.adconnection.sdk.internal.AdErrorListener;
import one.adconnection.sdk.internal.AdRenderingOptions;

/**
 * Renders a resolved ad into views and reports what happens to it through the callback given to
 * render(); reset() stops the reports and releases what render() created.
 */
public interface RenderListener {
    void render(@NonNull Context context, @NonNull AdRenderingOptions renderingOptions,
            @NonNull RenderCallback callback);

    void reset();

    /** Where a renderer reports the ad's events and errors. */
    interface RenderCallback extends AdEvent.Listener, AdErrorListener {
    }
}
