/*
 * Renders one HTML markup asset inside a web view controller and turns the controller's callbacks
 * into ad events and errors. The constructor takes the required "main_markup" asset from the
 * resolved ad. render casts its options and hands them to loadAd, which runs the base render,
 * builds an NdaAdWebViewController, attaches a WebViewListener and loads the markup against the
 * asset's base URL. The controller is the only mutable state: it stays null until loadAd creates
 * it, and reset detaches, destroys and clears it. Failures while building or loading the
 * controller are caught and reported as load errors.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;

import com.naver.ads.webview.AdWebViewErrorCode;
import com.naver.ads.webview.mraid.MraidPlacementType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.AdRenderingOptions;
import one.adconnection.sdk.internal.AdWebViewRenderingOptions;
import one.adconnection.sdk.internal.AdWebViewSize;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.MarkupAdRenderingOptions;
import one.adconnection.sdk.internal.MarkupAsset;
import one.adconnection.sdk.internal.NaverAdThemeHelper;
import one.adconnection.sdk.internal.NdaAdWebViewRenderingOptions;
import one.adconnection.sdk.internal.ResolvedAd;
import one.adconnection.sdk.internal.WebViewCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarkupAdRenderer extends BaseAdRenderer {

    /**
     * Supplies the markup, view size and base URL used by loadAd, and the constructor rejects a
     * missing one.
     */
    @NotNull
    public final MarkupAsset mainMarkup;

    /**
     * Null before loadAd creates it, after creation fails, and after reset, so callers of
     * getController must handle null.
     */
    @Nullable
    public NdaAdWebViewController controller;

    /**
     * Clicks and mutes go through the base notify methods. Load, meta-change, resize and unload
     * become AdEvents, which are dropped when no callback is registered.
     */
    public final class WebViewListener implements WebViewCallback {
        @Override
        public void onAdClicked() {
            MarkupAdRenderer.this.notifyAdClicked();
        }

        @Override
        public void onAdLoaded() {
            AdEvent.Listener listener = MarkupAdRenderer.this.getCallback();
            if (listener != null) {
                listener.onAdEvent(MarkupAdRenderer.this.createAdEvent(AdEvent.Type.MARKUP_AD_LOADED));
            }
        }

        @Override
        public void onAdMuted() {
            MarkupAdRenderer.this.notifyAdMuted();
        }

        @Override
        public void onError(@NotNull AdWebViewErrorCode errorCode) {
            Pair<GfpErrorType, String> pair;
            // FAILED_TO_LOAD becomes a no-fill load error, and the three web view and
            // render-process codes become internal errors. Any other constant reaches the default
            // branch, which throws NoWhenBranchMatchedException, so a new error code needs its own
            // case here.
            switch (errorCode) {
                case FAILED_TO_LOAD:
                    pair = TuplesKt.to(GfpErrorType.LOAD_ERROR, "GFP_NO_FILL");
                    break;
                case WEBVIEW_NOT_AVAILABLE:
                case RENDER_PROCESS_GONE_WITH_CRASH:
                case RENDER_PROCESS_GONE_UNSPECIFIED:
                    pair = TuplesKt.to(GfpErrorType.INTERNAL_ERROR, "GFP_INTERNAL_ERROR");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The pair gives the error type and code, and the web view error code's own message
            // becomes the error message.
            MarkupAdRenderer.this.notifyAdError(GfpError.createError(pair.component1(), pair.component2(), errorCode.getMessage()));
        }

        @Override
        public void onMetaChanged(@NotNull Map<String, String> params) {
            AdEvent.Listener listener = MarkupAdRenderer.this.getCallback();
            if (listener != null) {
                listener.onAdEvent(MarkupAdRenderer.this.createAdEvent(AdEvent.Type.MARKUP_AD_META_CHANGED, params));
            }
        }

        @Override
        public void onResized() {
            AdEvent.Listener listener = MarkupAdRenderer.this.getCallback();
            if (listener != null) {
                listener.onAdEvent(MarkupAdRenderer.this.createAdEvent(AdEvent.Type.MARKUP_AD_RESIZED));
            }
        }

        @Override
        public void onUnloaded() {
            AdEvent.Listener listener = MarkupAdRenderer.this.getCallback();
            if (listener != null) {
                listener.onAdEvent(MarkupAdRenderer.this.createAdEvent(AdEvent.Type.MARKUP_AD_UNLOADED));
            }
        }
    }

    public MarkupAdRenderer(@NotNull ResolvedAd resolvedAd) {
        super(resolvedAd);
        // The asset is looked up by the "main_markup" key and cast to MarkupAsset, so a missing
        // asset fails construction with "Main markup is required." instead of failing at render
        // time.
        this.mainMarkup = (MarkupAsset) Checks.checkNotNull(resolvedAd.getAsset("main_markup"), "Main markup is required.");
    }

    @Override
    public void render(@NotNull Context context, @Nullable AdRenderingOptions renderingOptions, @NotNull RenderListener.RenderCallback callback) {
        // The options must be MarkupAdRenderingOptions, or this cast throws.
        loadAd(context, (MarkupAdRenderingOptions) renderingOptions, callback);
    }

    @Nullable
    public final NdaAdWebViewController getController() {
        return this.controller;
    }

    @Override
    public void reset() {
        super.reset();
        // The listener is cleared before destroy, so callbacks raised during or after teardown no
        // longer reach this renderer. With no controller, as before loadAd or on a second reset,
        // only super.reset runs.
        NdaAdWebViewController ndaAdWebViewController = this.controller;
        if (ndaAdWebViewController != null) {
            ndaAdWebViewController.setControllerListener((WebViewCallback) null);
        }
        NdaAdWebViewController controllerToDestroy = this.controller;
        if (controllerToDestroy != null) {
            controllerToDestroy.destroy();
        }
        this.controller = null;
    }

    public void loadAd(Context context, MarkupAdRenderingOptions renderingOptions, RenderListener.RenderCallback callback) {
        // The base render runs first and outside the try block, so it has already happened when
        // building the controller fails below.
        super.render(context, renderingOptions, callback);
        try {
            String markup = this.mainMarkup.getMarkup();
            MraidPlacementType placementType = renderingOptions.getMraidPlacementType();
            AdWebViewSize viewSize = this.mainMarkup.getViewSize();
            AdPolicy adPolicy = renderingOptions.getClickHandler();
            // The generic options carry the markup, view size, MRAID placement type and click
            // policy. The NDA options add the JS tag flag, the layout type, and the host parameter
            // and resolved theme derived from the banner options.
            NdaAdWebViewController ndaAdWebViewController = new NdaAdWebViewController(context, new AdWebViewRenderingOptions(markup, viewSize, placementType, adPolicy), new NdaAdWebViewRenderingOptions(renderingOptions.isUseJsTag(), renderingOptions.getLayoutType(), NaverAdThemeHelper.getOrCreateHostParam(renderingOptions.getBannerAdOptions()), NaverAdThemeHelper.resolveBannerTheme(renderingOptions.getBannerAdOptions()).getResolvedTheme()));
            // The controller is stored before the listener is attached and load starts, so a later
            // reset can detach and destroy it. The listener is attached before load, so callbacks
            // raised by loading are received.
            this.controller = ndaAdWebViewController;
            ndaAdWebViewController.setControllerListener(new WebViewListener());
            ndaAdWebViewController.load(this.mainMarkup.getBaseUrl());
        } catch (Throwable throwable) {
            Pair<String, String> pair;
            // Throwable is caught, so Errors raised while creating the web view are reported too.
            // For example, the message "No WebView installed" maps to
            // GFP_MISSING_WEBVIEW_PROVIDER, while a null or unrelated message maps to
            // GFP_INTERNAL_ERROR.
            String message = throwable.getMessage();
            // The message check ignores case when looking for "webview". Either
            // way the failure is reported as a load error rather than thrown.
            if (message != null && StringsKt.contains(message, "webview", true)) {
                pair = TuplesKt.to("GFP_MISSING_WEBVIEW_PROVIDER", "Missing WebView provider.");
            } else {
                pair = TuplesKt.to("GFP_INTERNAL_ERROR", "Unable to create AdWebViewController.");
            }
            notifyAdError(GfpError.createError(GfpErrorType.LOAD_ERROR, pair.component1(), pair.component2()));
        }
    }

    /**
     * Static bridges that give outside code access to createAdEvent and getCallback on a given
     * renderer.
     */
    public static final AdEvent access$createAdEvent(MarkupAdRenderer markupAdRenderer, AdEvent.Type type, Map map) {
        return markupAdRenderer.createAdEvent(type, map);
    }

    public static final RenderListener.RenderCallback access$getListener(MarkupAdRenderer markupAdRenderer) {
        return markupAdRenderer.getCallback();
    }
}
