/*
 * Native adapter that resolves a NativeNormalAd asynchronously and hands it to NdaNativeNormalApi
 * for preparation. doRequestAd calls loadNativeAd, which starts resolveAsync with the context,
 * adInfo, native options and autoplay config, registers a completion callback, and reports
 * adRequested without waiting for that callback. On completion the ad is stored, given this
 * adapter as its listeners, and prepared with this adapter as the tracking callback. If the
 * adapter is no longer active, the ad is cleared instead, and any failure becomes a LOAD_ERROR.
 * Only clicks, mutes and 1px impressions are forwarded.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.NasLogger;
import com.naver.ads.deferred.RuntimeExecutionException;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AdProvider;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.EventTracker;
import com.naver.gfpsdk.internal.provider.AdEvent;
import com.naver.gfpsdk.internal.provider.NativeNormalAd;

import one.adconnection.sdk.internal.AdErrorListener;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.Deferred;
import one.adconnection.sdk.internal.ExceptionUnwrapper;
import one.adconnection.sdk.internal.RenderAdapterInfo;

@RenderAdapterInfo(
        creativeType = CreativeType.NATIVE,
        renderType = AdProvider.NDA_NATIVE_NORMAL
)
public final class NdaNativeNormalAdapter extends NativeAdAdapter implements AdEvent.Listener, AdErrorListener {

    public static final String LOG_TAG = NdaNativeNormalAdapter.class.getSimpleName();

    /**
     * Null until the resolve callback stores an ad, and null again after destroy.
     */
    @Nullable
    public NativeNormalAd nativeNormalAd;

    public NdaNativeNormalAdapter(
            @NonNull final Context context,
            @NonNull final AdParam adParam,
            @NonNull final Ad ad,
            @NonNull final EventTracker eventReporter,
            @NonNull final Bundle extraParameters) {
        super(context, adParam, ad, eventReporter, extraParameters);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The ad is cleared before the reference is dropped, so a destroyed adapter keeps no
        // resolved ad.
        if (nativeNormalAd != null) {
            nativeNormalAd.clear();
        }
        this.nativeNormalAd = null;
    }

    @Override
    public void doRequestAd() {
        loadNativeAd();
    }

    public final void loadNativeAd() {
        final Context context = this.context;

        // The lambda runs when the deferred completes, while adRequested below is reported as soon
        // as the callback is registered.
        Deferred.addCompleteCallback$default(
                NativeNormalAd.factory.resolveAsync(context, adInfo, nativeAdOptions, autoPlayConfig),
                deferred -> {
                    try {
                        // An exception from getResult or a null result rejected by checkNotNull
                        // both land in the catch below and become a load error.
                        final NativeNormalAd nativeAd =
                                (NativeNormalAd) Checks.checkNotNull$default(deferred.getResult(), null, 2, null);
                        // An ad that arrives after destroy is cleared, not kept.
                        if (!isActive()) {
                            nativeAd.clear();
                            return;
                        }
                        this.nativeNormalAd = nativeAd;
                        // The listeners are attached before prepare, so clicks and mutes from the
                        // ad reach this adapter.
                        nativeAd.setAdErrorListener(this);
                        nativeAd.setAdEventListener(this);
                        // prepare builds an NdaNativeNormalApi and calls onPrepared with it; if
                        // that throws, it calls onApiError with a no-fill error.
                        NdaNativeNormalApi.Companion.prepare$extension_nda_externalRelease(
                                nativeAdOptions,
                                nativeAd,
                                getClickHandler(),
                                this);
                    } catch (Exception e) {
                        // The RuntimeExecutionException wrapper is removed, so the reported
                        // message comes from the underlying cause. The error is a LOAD_ERROR with
                        // sub-code GFP_FAILED_TO_RESOLVE.
                        final Throwable cause = ExceptionUnwrapper.unwrap(e, RuntimeExecutionException.class);
                        adError(GfpError.Companion.createWithStat$default(
                                GfpError.Companion,
                                GfpErrorType.LOAD_ERROR,
                                "GFP_FAILED_TO_RESOLVE",
                                cause.getMessage(),
                                null,
                                8,
                                null
                        ));
                    }
                },
                null,
                2,
                null);

        adRequested();
    }

    @Override
    public void onImpress1px() {
        super.onImpress1px();

        // A 1px impression is also counted as the rendered impression, after the base handling.
        adRenderedImpression();
    }

    @Override
    public void onAdError(@NonNull final GfpError error) {
        // The error type code, sub-code and message are logged, then the error is passed on
        // unchanged.
        NasLogger.Companion.error(LOG_TAG,
                "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
                error.getErrorType().getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        adError(error);
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        // Only click and mute events are forwarded; all other event types are ignored without
        // logging.
        switch (adEvent.getType()) {
            case AD_CLICKED:
                NasLogger.Companion.debug(LOG_TAG, "adClicked");
                adClicked();
                break;
            case AD_MUTED:
                NasLogger.Companion.debug(LOG_TAG, "adMuted");
                adMuted();
                break;
            default:
                break;
        }
    }
}
