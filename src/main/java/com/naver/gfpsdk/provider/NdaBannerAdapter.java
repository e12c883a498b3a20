/*
 * Banner adapter that renders markup creatives through a WebViewMarkupAd and turns its events into
 * the base adapter's callbacks. preRequestAd builds the renderer from adInfo, and doRequestAd then
 * registers this adapter as the renderer's error and event listener and renders it with options
 * built from the click handler, inline placement, layout type and banner options. If preRequestAd
 * has not run, doRequestAd returns without rendering. Impressions pause or resume the renderer.
 * destroy clears the renderer and drops it, after which the size and view getters return null.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.NasLogger;
import com.naver.ads.webview.mraid.MraidPlacementType;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.BannerViewLayoutType;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AdProvider;
import com.naver.gfpsdk.internal.CreativeType;
import com.naver.gfpsdk.internal.EventTracker;
import com.naver.gfpsdk.internal.provider.AdEvent;
import com.naver.gfpsdk.internal.provider.ResolvedAdProvider;
import com.naver.gfpsdk.internal.provider.WebViewMarkupAd;

import java.util.Map;

import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.AdErrorListener;
import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.BannerAdOptions;
import one.adconnection.sdk.internal.GfpBannerAdAdapter;
import one.adconnection.sdk.internal.MarkupAdRenderingOptions;
import one.adconnection.sdk.internal.RenderAdapterInfo;

/**
 * 디스플레이 배너 광고 어댑터.
 */
@RenderAdapterInfo(
        creativeType = CreativeType.BANNER,
        renderType = {
                AdProvider.NDA_BANNER,
                AdProvider.NDA_BANNER_JS,
                AdProvider.NDA_BANNER_JS_TAG,
        })
public final class NdaBannerAdapter extends GfpBannerAdAdapter implements AdEvent.Listener, AdErrorListener {

    public static final String LOG_TAG = NdaBannerAdapter.class.getSimpleName();

    // Set in preRequestAd and nulled in destroy; every method here that reads it checks for null
    // first.
    @Nullable
    public WebViewMarkupAd renderer;

    public NdaBannerAdapter(
            @NonNull final Context context,
            @NonNull final AdParam adParam,
            @NonNull final Ad ad,
            @NonNull final EventTracker eventReporter,
            @NonNull final Bundle extraParameter) {
        super(context, adParam, ad, eventReporter, extraParameter);
    }

    @Override
    public boolean adRenderedImpression() {
        // The renderer is paused only when the base class reports that the rendered impression
        // succeeded.
        boolean success = super.adRenderedImpression();
        if (success && renderer != null) {
            renderer.pauseAd();
        }
        return success;
    }

    @Override
    public boolean adViewableImpression() {
        // A successful viewable impression resumes the renderer that the rendered impression
        // paused.
        boolean success = super.adViewableImpression();
        if (success && renderer != null) {
            renderer.resumeAd();
        }
        return success;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The renderer is cleared before the reference is dropped, so it can release its view;
        // nulling it turns doRequestAd into a no-op and makes the getters return null.
        if (renderer != null) {
            renderer.clear();
        }
        this.renderer = null;
    }

    @Override
    public void doRequestAd() {
        // A null renderer means preRequestAd was never called or destroy already ran, so nothing
        // is rendered and no error is raised.
        final ResolvedAdProvider provider = this.renderer;
        if (provider == null) {
            return;
        }

        // The listeners are registered before render, so load, resize and error events raised by
        // rendering reach onAdEvent and onAdError.
        provider.setAdErrorListener(this);
        provider.setAdEventListener(this);

        final Context context = this.context;
        final AdPolicy clickHandler = getClickHandler();
        // Banners always use the inline MRAID placement.
        final MraidPlacementType placementType = MraidPlacementType.INLINE;
        // This is true only when the ad's render type matches the NDA_BANNER_JS_TAG code, ignoring
        // case (the third argument). NDA_BANNER and NDA_BANNER_JS give false.
        final boolean wrappingJsEnabled =
                StringsKt.equals(AdProvider.NDA_BANNER_JS_TAG.getCode(), ad.getRenderType(), true);

        final BannerViewLayoutType layoutType = this.layoutType;
        final BannerAdOptions bannerAdOptions = this.bannerAdOptions;

        final MarkupAdRenderingOptions renderOptions = new MarkupAdRenderingOptions(
                clickHandler, placementType, wrappingJsEnabled, layoutType, bannerAdOptions);

        provider.render(context, renderOptions);
    }

    @Nullable
    @Override
    public GfpBannerAdSize getAdSize() {
        return renderer == null ? null : renderer.getAdSize();
    }

    @Nullable
    @Override
    public View getAdView() {
        return renderer == null ? null : renderer.getAdView();
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();

        // The renderer is created after the base pre-request step, from the adInfo available at
        // that point.
        renderer = WebViewMarkupAd.Companion.create(adInfo);
    }

    @Override
    public void onAdEvent(final AdEvent adEvent) {
        final Map<String, String> metadata = adEvent.getExtras();
        // Each recognised event is logged and forwarded to the matching base callback; metadata is
        // used only for meta changes, and unknown types are only logged.
        switch (adEvent.getType()) {
            case MARKUP_AD_LOADED:
                NasLogger.Companion.debug(LOG_TAG, "adLoaded");
                adLoaded();
                break;
            case MARKUP_AD_RESIZED:
                NasLogger.Companion.debug(LOG_TAG, "adResized");
                adSizeChanged();
                break;
            case MARKUP_AD_UNLOADED:
                NasLogger.Companion.debug(LOG_TAG, "adUnloaded");
                // An unloaded markup ad tears down the whole adapter, which also clears and nulls
                // the renderer.
                destroy();
                break;
            case AD_MUTED:
                NasLogger.Companion.debug(LOG_TAG, "adMuted");
                adMuted();
                break;
            case MARKUP_AD_META_CHANGED:
                NasLogger.Companion.debug(LOG_TAG, "adMetaChanged");
                adMetaChanged(metadata);
                break;
            case AD_CLICKED:
                NasLogger.Companion.debug(LOG_TAG, "adClicked");
                adClicked();
                break;
            default:
                NasLogger.Companion.debug(LOG_TAG, "other ad event " + adEvent.getType().name());
        }
    }

    @Override
    public void onAdError(@NonNull final GfpError error) {
        // The error type code, sub-code and message are logged before the error is passed on
        // unchanged.
        NasLogger.Companion.error(LOG_TAG,
                "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
                error.getErrorType().getErrorCode(), error.getErrorSubCode(), error.getErrorMessage());
        adError(error);
    }
}
