/*
 * Tracker for a GfpNativeSimpleAdView that follows the same pattern as the native view tracker:
 * the view is held weakly, and trackView signals start, delegates to the subclass's
 * NativeSimpleTracker, then signals success. untrackView clears the reference, delegates, then
 * signals untrack. Exceptions in either path are reported through onApiError as a
 * NATIVE_RENDERING_ERROR. NativeSimpleAdAdapter implements the callback interface declared here.
 */
package com.naver.gfpsdk.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.GfpNativeSimpleAdView;

import java.lang.ref.WeakReference;

import one.adconnection.sdk.internal.NativeSimpleTracker;
import one.adconnection.sdk.internal.NativeSimpleAdOptions;
import one.adconnection.sdk.internal.UserShowInterestListener;

public abstract class NativeSimpleAdTracker {

    public static final String LOG_TAG = "NativeSimpleApi";

    @NonNull
    public final NativeSimpleAdOptions nativeSimpleAdOptions;

    @NonNull
    public final NativeSimpleTrackingCallback callback;

    @SuppressWarnings("WeakerAccess")
    public interface NativeSimpleTrackingCallback {
        void onStartTrackingView();

        void onApiError(GfpError error);

        void onUntrackView();

        void onTrackViewSuccess(View view);

        void onPrepared(@NonNull NativeSimpleAdTracker tracker);

        /** The listener told when the user shows interest in the tracked ad; may be null. */
        @Nullable
        UserShowInterestListener getUserShowInterestListener();
    }

    @SuppressWarnings("WeakerAccess")
    public abstract String getMediaAltText();

    public abstract NativeSimpleTracker getTracker();

    /**
     * Weak so tracking does not keep the view alive; null until trackView and after untrackView.
     */
    @Nullable
    public WeakReference<GfpNativeSimpleAdView> trackedAdView = null;

    @Nullable
    public GfpNativeSimpleAdView getTrackedAdView() {
        // Returns null when nothing was tracked, after untrackView, or once the view has been
        // collected.
        return trackedAdView != null ? trackedAdView.get() : null;
    }

    public NativeSimpleAdTracker(@NonNull NativeSimpleAdOptions nativeSimpleAdOptions,
                                 @NonNull NativeSimpleTrackingCallback callback) {
        this.nativeSimpleAdOptions = nativeSimpleAdOptions;
        this.callback = callback;
    }

    @SuppressWarnings("WeakerAccess")
    public final void trackView(@NonNull GfpNativeSimpleAdView gfpNativeSimpleAdView) {
        try {

            // A second trackView only warns and then replaces the reference.
            if (getTrackedAdView() != null) {
                NasLogger.warn(LOG_TAG, "A 'GfpNativeSimpleAdView' already exists that has "
                        + "been tracked.");
            }

            this.trackedAdView = new WeakReference<>(gfpNativeSimpleAdView);
            // If the delegate throws, start has already been signalled, success is skipped and
            // trackedAdView keeps the new view.
            callback.onStartTrackingView();
            getTracker().trackView(gfpNativeSimpleAdView);
            callback.onTrackViewSuccess(gfpNativeSimpleAdView);
        } catch (Exception e) {
            callback.onApiError(GfpError.createError(GfpErrorType.NATIVE_RENDERING_ERROR, "GFP_FAILED_TO_RENDER_NATIVE_AD", e.getMessage()));
        }
    }

    @SuppressWarnings("unused")
    public final void untrackView(@NonNull GfpNativeSimpleAdView gfpNativeSimpleAdView) {
        try {

            // Reference comparison, so a collected or never-tracked view also triggers the
            // warning; untracking continues anyway.
            if (getTrackedAdView() != gfpNativeSimpleAdView) {
                NasLogger.warn(LOG_TAG, "Attempt to 'untrackView' with a different View than previously tracked.");
            }

            // Cleared before delegating, so the reference is dropped even if the delegate throws.
            trackedAdView = null;

            getTracker().untrackView(gfpNativeSimpleAdView);
            callback.onUntrackView();
        } catch (Exception e) {
            callback.onApiError(GfpError.createError(GfpErrorType.NATIVE_RENDERING_ERROR, "GFP_FAILED_TO_UNTRACK", e.getMessage()));
        }
    }

}
