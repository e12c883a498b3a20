/*
 * Provides non-premium native ads of banner or feed style, plus a factory that resolves one on a
 * background task. resolveAsync checks the ad style and resolves the native data into a
 * ResolvedAd. It then picks a media renderer, trying an outstream video provider first and an
 * image ad second. It takes the description from the icon label, or from a string resource when
 * there is no label. Finally it builds the landing configuration and theme, wraps everything in an
 * AdMuteViewRenderer and hands that to the new NativeNormalAd.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.ResolvedThemeSource;
import com.naver.gfpsdk.ext.nda.R;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.AdStyleType;
import com.naver.gfpsdk.internal.AutoPlayConfig;
import com.naver.gfpsdk.internal.NativeData;
import com.naver.gfpsdk.internal.NativeVideoOptions;
import com.naver.gfpsdk.provider.NativeAdResolveResult;

import kotlin.Result;
import kotlin.ResultKt;

import one.adconnection.sdk.internal.AdChoicesData;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.DeferredUtils;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.Deferred;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.RequestFactory;
import one.adconnection.sdk.internal.NativeAdOptions;
import one.adconnection.sdk.internal.NaverAdThemeHelper;
import one.adconnection.sdk.internal.QoeTrackingInfo;
import one.adconnection.sdk.internal.ResolvedAd;
import one.adconnection.sdk.internal.VideoAdOptions;

public final class NativeNormalAd extends NativeAdProvider {

    @Nullable
    public final String description;

    /**
     * The same renderer passed to super, kept here with its concrete AdMuteViewRenderer type.
     */
    @NonNull
    public final AdMuteViewRenderer renderer2;

    public NativeNormalAd(
        @NonNull ResolvedAd resolvedAd,
        @NonNull NativeAdResolveResult resolveResult,
        long timeToLiveMillis,
        @Nullable String adId,
        @Nullable String description,
        @NonNull AdMuteViewRenderer renderer
    ) {
        super(resolvedAd, resolveResult, timeToLiveMillis, adId, renderer);
        Intrinsics.checkNotNullParameter(resolvedAd, "resolvedAd");
        Intrinsics.checkNotNullParameter(resolveResult, "resolveResult");
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        this.description = description;
        this.renderer2 = renderer;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    public static final Companion factory = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Changes the caller's QoE tracking info in place, setting its tracking id to the creative
         * id. It then returns the same video options object, not a copy.
         */
        @NonNull
        public final NativeVideoOptions prepareAdOptions(
            @NonNull AdInfo adInfo,
            @NonNull NativeAdOptions nativeAdOptions
        ) {
            Intrinsics.checkNotNullParameter(adInfo, "adInfo");
            Intrinsics.checkNotNullParameter(nativeAdOptions, "nativeAdOptions");

            QoeTrackingInfo qoeTrackingInfo = nativeAdOptions.getVideoOptions().getQoeTrackingInfo();
            if (qoeTrackingInfo != null) {
                qoeTrackingInfo.setTrackingId(adInfo.getCreativeId());
            }

            return nativeAdOptions.getVideoOptions();
        }

        @NonNull
        public final Deferred resolveAsync(
            @NonNull Context context,
            @NonNull AdInfo adInfo,
            @NonNull NativeAdOptions nativeAdOptions,
            @NonNull AutoPlayConfig autoPlayConfig
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(adInfo, "adInfo");
            Intrinsics.checkNotNullParameter(nativeAdOptions, "nativeAdOptions");
            Intrinsics.checkNotNullParameter(autoPlayConfig, "autoPlayConfig");

            // All of the resolution below runs inside the task submitted through
            // DeferredUtils.executeOnDefault.
            return DeferredUtils.executeOnDefault(() -> {
                NativeAdProvider.Companion companion = NativeAdProvider.Companion;
                AdStyleType adStyleType = companion.toAdStyleType(adInfo);
                // Any style other than BANNER_NATIVE or FEED_NATIVE fails checkState, with the
                // style in the message.
                Checks.checkState(
                    AdStyleType.BANNER_NATIVE == adStyleType || AdStyleType.FEED_NATIVE == adStyleType,
                    "Not supported ad style type. " + adStyleType + "."
                );
                RequestFactory loadConfig = new RequestFactory(2.0d);
                VideoAdOptions loadOptions = new VideoAdOptions(true, true, 1);
                NativeData nativeData = companion.requireNativeData(adInfo);
                Deferred asyncResolveResult = companion.resolveNativeAd(nativeData, nativeAdOptions, loadConfig, loadOptions);
                // Waits for native resolution inside this task; requireNotNull fails if the
                // awaited result is null.
                ResolvedAd resolvedAd = (ResolvedAd) Checks.requireNotNull(DeferredUtils.awaitDeferred(asyncResolveResult), null, 2, null);
                // Prefer the video renderer; fall back to an image renderer, or null if that fails too.
                Object mediaResult;
                try {
                    mediaResult = new OutStreamVideoProvider(resolvedAd,
                        factory.prepareAdOptions(adInfo, nativeAdOptions),
                        autoPlayConfig);
                } catch (Throwable e) {
                    mediaResult = ResultKt.createFailure(e);
                }
                // The image fallback is tried only when creating the video provider threw.
                if ((mediaResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) mediaResult).exception : null) != null) {
                    Object fallbackResult;
                    try {
                        fallbackResult = new ImageAd(resolvedAd, new FitCenterImageView.Factory());
                    } catch (Throwable e) {
                        fallbackResult = ResultKt.createFailure(e);
                    }
                    // If the image ad also fails, mediaResult becomes null, so the ad is built
                    // without media.
                    mediaResult = !(fallbackResult instanceof kotlin.Result.Failure) ? fallbackResult : null;
                }
                MediaRenderer mediaRenderer = (MediaRenderer) mediaResult;
                // Missing media is an error only when the options require media.
                if (nativeAdOptions.isMediaRequired() && mediaRenderer == null) {
                    throw new IllegalStateException("MediaRenderer is required.");
                }
                // This path always reports NOT_PREMIUM.
                NativeAdResolveResult result = NativeAdResolveResult.NOT_PREMIUM;
                // The ad's expire time becomes the provider's timeToLiveMillis argument.
                long expireTimeMillis = adInfo.getExpireTimeMillis();
                String adId = companion.getMediaPlacement(nativeData);
                String description = companion.getIconLabel(nativeData);
                if (description == null) {
                    description = context.getResources().getString(R.string.gfp__ad__native_image_ad_desc);
                    Intrinsics.checkNotNullExpressionValue(description, "context.resources.getStr…esc\n                    )");
                }
                AdChoicesData landingAction = companion.createLandingAction(adInfo, context);
                ResolvedThemeSource theme = NaverAdThemeHelper.resolveNativeTheme(nativeAdOptions);
                // Passing null as the secondary renderer makes mediaRenderer the active one for
                // aspect ratio, media type and rendering size.
                AdMuteViewRenderer renderer = new AdMuteViewRenderer(resolvedAd, landingAction, theme, mediaRenderer, null);
                return new NativeNormalAd(resolvedAd, result, expireTimeMillis, adId, description, renderer);
            });
        }
    }
}
