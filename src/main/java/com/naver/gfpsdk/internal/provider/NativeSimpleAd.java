/*
 * Builds a native simple ad for the BANNER_IMAGE style. create checks the style, resolves the
 * media ad from the native data, and wraps it in an ImageAd with center-crop image views. It
 * grades the media extension to pick the resolve result, then resolves the theme and assembles the
 * rendering options, renderer and ad. createAsync hands create to DeferredUtils.executeOnDefault
 * and returns the Deferred. Any failure is rethrown as NativeAdResolveException carrying the
 * resolve result reached so far.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.ResolvedThemeSource;
import com.naver.gfpsdk.internal.AdComponent;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.AdStyleType;
import com.naver.gfpsdk.internal.NativeData;
import com.naver.gfpsdk.provider.NativeAdResolveResult;

import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.Deferred;
import one.adconnection.sdk.internal.DeferredUtils;
import one.adconnection.sdk.internal.RequestFactory;
import one.adconnection.sdk.internal.ImageViewFactory;
import one.adconnection.sdk.internal.NaverAdThemeHelper;
import one.adconnection.sdk.internal.NativeSimpleAdOptions;
import one.adconnection.sdk.internal.NativeSimpleAdRenderingOptions;
import one.adconnection.sdk.internal.ResolvedAd;
import one.adconnection.sdk.internal.VideoAdOptions;

public final class NativeSimpleAd extends NativeAdProvider {

    public NativeSimpleAd(
        @NonNull ResolvedAd resolvedAd,
        @NonNull NativeAdResolveResult resolveResult,
        long expireTime,
        @Nullable String mediaPlacement,
        @NonNull NativeSimpleAdRenderer renderer
    ) {
        super(resolvedAd, resolveResult, expireTime, mediaPlacement, renderer);
    }

    public static final Companion companion = new Companion(null);
    public static final String logTag = NativeSimpleAd.class.getSimpleName();

    public static final class Companion {

        public Companion() {
        }

        public final Deferred createAsync(
            @NonNull Context context,
            @NonNull AdInfo adInfo,
            @NonNull NativeSimpleAdOptions nativeSimpleAdOptions
        ) {
            return DeferredUtils.executeOnDefault(
                () -> create(adInfo, nativeSimpleAdOptions, context));
        }

        public static final NativeSimpleAd create(
            AdInfo adInfo,
            NativeSimpleAdOptions nativeSimpleAdOptions,
            Context context
        ) throws NativeAdResolveException {
            // Stays null until the media extension is graded, so failures before that point are
            // reported with a null result.
            NativeAdResolveResult resolveResult = null;
            NativeData nativeData;
            ResolvedAd resolvedAd;
            ImageAd imageAd;
            MediaExtensionAd mediaExtensionAd = null;
            try {
                AdStyleType adStyleType = NativeAdProvider.Companion.toAdStyleType(adInfo);
                // Any other ad style type is rejected, with the type in the message.
                Checks.checkArgument(AdStyleType.BANNER_IMAGE == adStyleType,
                    "Not supported ad style type. " + adStyleType + ".");

                RequestFactory adMediaOptions2 = new RequestFactory(2.0);
                VideoAdOptions adControlOptions2 = new VideoAdOptions(true,
                                                true,
                                                1
                );
                nativeData = NativeAdProvider.Companion.requireNativeData(adInfo);
                // The deferred media resolution is awaited, and its result must be non-null.
                resolvedAd = (ResolvedAd) Checks.checkNotNull$default(
                    DeferredUtils.awaitDeferred(
                    NativeAdProvider.Companion.resolveMediaAd(nativeData, adMediaOptions2, adControlOptions2)
                    ),
                    null,
                    2,
                    null
                );
                // Main images use center-crop image views.
                ImageViewFactory imageViewFactory = new CenterCropImageView.Factory();
                imageAd = new ImageAd(resolvedAd, imageViewFactory);
                AdComponent.Media media = nativeData.getMedia();
                AdComponent.MediaExt mediaExt = media != null ? media.getExt() : null;
                // Missing media, a missing extension, or an extension with no assets makes the ad
                // NOT_PREMIUM with no extension ad.
                if (mediaExt == null || mediaExt.getAssets().isEmpty()) {
                    resolveResult = NativeAdResolveResult.NOT_PREMIUM;
                } else {
                    // A failing extension does not fail the ad: the error is logged, the result
                    // becomes PREMIUM_BUT_FAILED, and mediaExtensionAd stays null.
                    try {
                        mediaExtensionAd = MediaExtensionAd.companion.create(mediaExt);
                        resolveResult = NativeAdResolveResult.PREMIUM;
                    } catch (Exception exception) {
                        String tag = NativeSimpleAd.getLogTag();
                        String message = exception.getMessage();
                        // Exceptions without a message are logged with a fixed fallback text.
                        NasLogger.Companion.warn(tag, message == null ? "Failed to resolve MediaExtensionAd." : message);
                        resolveResult = NativeAdResolveResult.PREMIUM_BUT_FAILED;
                    }
                }
            } catch (Exception exception) {
                throw new NativeAdResolveException(resolveResult, exception);
            }
            // Reaching this block means every branch above assigned resolveResult, so from here on
            // it is never null.
            try {
                // One resolved theme feeds both the rendering options and the renderer.
                ResolvedThemeSource nativeTheme = NaverAdThemeHelper.resolveNativeSimpleTheme(nativeSimpleAdOptions);
                NativeSimpleAdRenderingOptions nativeRenderingOptions = new NativeSimpleAdRenderingOptions(nativeData.getExt(),
                                                                     nativeTheme,
                                                                     resolveResult
                );
                // The expire time comes from the ad info in milliseconds and the media placement
                // from the native data. The renderer receives the image ad, the optional extension
                // ad, and a landing action built from the ad info and context.
                return new NativeSimpleAd(resolvedAd,
                                          Checks.checkNotNull$default(resolveResult, null, 2, null),
                                          adInfo.getExpireTimeMillis(),
                                          NativeAdProvider.Companion.getMediaPlacement(nativeData),
                                          new NativeSimpleAdRenderer(resolvedAd,
                                                                     NativeAdProvider.Companion.createLandingAction(adInfo, context),
                                                                     nativeTheme,
                                                                     imageAd,
                                                                     mediaExtensionAd,
                                                                     nativeRenderingOptions
                                          ));
            } catch (Exception exception) {
                // Failures while building the theme, options or renderer carry the final resolve
                // result in the exception.
                throw new NativeAdResolveException(resolveResult, exception);
            }
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Accessor for the shared log tag used by create's warning.
     */
    public static final String getLogTag() {
        return logTag;
    }
}
