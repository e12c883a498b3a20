/*
 * Base tracker that binds one native ad view to a subclass-supplied NativeAdTracker and reports
 * each stage to a NativeAdTrackingCallback. trackView stores the view weakly, signals start,
 * delegates to the tracker, then signals success. untrackView clears the stored view, delegates,
 * then signals untrack. An exception in either path is turned into a NATIVE_RENDERING_ERROR and
 * passed to onApiError rather than thrown. Only one view is held at a time: tracking another one
 * logs a warning and replaces it.
 */
package com.naver.gfpsdk.provider;

import android.view.View;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;

import java.lang.ref.WeakReference;
import java.util.Map;

import one.adconnection.sdk.internal.NativeAdTracker;
import one.adconnection.sdk.internal.NativeAdOptions;
import one.adconnection.sdk.internal.NativeAdView;
import one.adconnection.sdk.internal.UserShowInterestListener;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdViewTracker {

    public static final String LOG_TAG = NativeAdViewTracker.class.getSimpleName();

    /**
     * Held for subclasses; this class only stores and exposes it.
     */
    public final NativeAdOptions nativeAdOptions;

    public final NativeAdTrackingCallback callback;

    public abstract NativeAdTracker getTracker();

    /**
     * Weak so the tracker does not keep the view alive; null before the first trackView and after
     * untrackView.
     */
    public WeakReference<NativeAdView> trackedAdView;

    public NativeAdViewTracker(NativeAdOptions nativeAdOptions, NativeAdTrackingCallback callback) {
        Intrinsics.checkNotNullParameter(nativeAdOptions, "nativeAdOptions");
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.nativeAdOptions = nativeAdOptions;
        this.callback = callback;
    }

    public final NativeAdTrackingCallback getCallback() {
        return this.callback;
    }

    public final NativeAdOptions getNativeAdOptions() {
        return this.nativeAdOptions;
    }

    public final void trackView(NativeAdView adView, Map<String, ? extends View> clickableViews) {
        Intrinsics.checkNotNullParameter(adView, "adView");
        Intrinsics.checkNotNullParameter(clickableViews, "clickableViews");

        try {
            // A second trackView only warns; the old reference is then overwritten.
            if (!(this.getTrackedAdView$library_core_externalRelease() == null)) {
                NasLogger.Companion
                        .warn(LOG_TAG, "A 'GfpNativeAdView' already exists that has been tracked.");
            }

            this.trackedAdView = new WeakReference<>(adView);
            // Start is signalled before delegating, so if getTracker().trackView throws, the
            // callback has already seen onStartTrackingView but never onTrackViewSuccess, and
            // trackedAdView keeps the new view.
            this.callback.onStartTrackingView();
            this.getTracker().trackView(adView, clickableViews);
            this.callback.onTrackViewSuccess(adView);
        } catch (Exception e) {
            // Any exception from the callbacks or the delegate becomes a NATIVE_RENDERING_ERROR
            // carrying the exception message.
            this.callback.onApiError(
                    GfpError.Companion.createWithStat$default(GfpError.Companion, GfpErrorType.NATIVE_RENDERING_ERROR,
                            "GFP_FAILED_TO_RENDER_NATIVE_AD", e.getMessage(), null, 8, null));
        }
    }

    public final void untrackView(NativeAdView adView) {
        Intrinsics.checkNotNullParameter(adView, "adView");

        try {
            // Null-safe comparison, so a view that was never tracked or has been collected also
            // triggers the warning; untracking proceeds either way.
            if (!Intrinsics.areEqual(this.getTrackedAdView$library_core_externalRelease(), adView)) {
                NasLogger.Companion.warn(LOG_TAG,
                        "Attempt to 'untrackView' with a different View than previously tracked.");
            }

            // Cleared before delegating, so the reference is gone even if the delegate's
            // untrackView throws.
            this.trackedAdView = null;
            this.getTracker().untrackView(adView);
            this.callback.onUntrackView();
        } catch (Exception e) {
            this.callback.onApiError(
                    GfpError.Companion.createWithStat$default(GfpError.Companion, GfpErrorType.NATIVE_RENDERING_ERROR,
                            "GFP_FAILED_TO_UNTRACK", e.getMessage(), null, 8, null));
        }
    }

    public abstract String getIconAltText();

    public abstract String getMediaAltText();

    /**
     * Returns null when nothing was tracked, after untrackView, or once the view has been
     * garbage-collected.
     */
    public final NativeAdView getTrackedAdView$library_core_externalRelease() {
        NativeAdView ref = null;

        WeakReference<NativeAdView> referent = this.trackedAdView;
        if (referent != null) {
            ref = referent.get();
        }
        return ref;
    }

    /**
     * Stage notifications in the order trackView and untrackView emit them; onPrepared is not
     * called from this class.
     */
    public interface NativeAdTrackingCallback {
        void onStartTrackingView();

        void onApiError(GfpError error);

        void onUntrackView();

        void onTrackViewSuccess(View view);

        void onPrepared(NativeAdViewTracker tracker);

        /** The listener told when the user shows interest in the tracked ad; may be null. */
        UserShowInterestListener getUserShowInterestListener();
    }

    public static final NativeAdViewTracker.Companion Companion = new NativeAdViewTracker.Companion();

    public static final class Companion {
        public Companion() {
        }

    }

}
