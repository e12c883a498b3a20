/*
 * Connects an ad WebView to native code through two script bridges, a GLAD mediator bridge and an
 * ad-mute bridge, which are attached in the constructor and detached in destroy. configure relies
 * on the attached bridges; it sends the ready event and host metadata, watches fluid width when
 * the layout asks for it, and registers ad-mute listeners with the theme key. Incoming URIs go
 * through handleUri, which routes by scheme to the mediator or the ad-mute handler. These turn
 * host-named commands into Listener calls (resize, ad meta, mute) or into parent touch-intercept
 * requests.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;
import android.net.Uri;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.BannerViewLayoutType;

import java.util.Map;

import one.adconnection.sdk.internal.AdMuteBridge;
import one.adconnection.sdk.internal.AdWebView;
import one.adconnection.sdk.internal.AdWebViewRenderingOptions;
import one.adconnection.sdk.internal.BaseAdWebViewBridge;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.GladMediatorJsBridge;
import one.adconnection.sdk.internal.NdaAdWebViewRenderingOptions;

public final class AdWebViewBridge extends BaseAdWebViewBridge {
    public final AdWebViewRenderingOptions renderingOptions;
    public final NdaAdWebViewRenderingOptions ndaRenderingOptions;
    public final GladMediatorJsBridge webSettings;
    public final AdMuteBridge mediatorHandler;
    public final Listener listener;
    public static final Companion companion = new Companion(null);
    public static final String logTag = AdWebViewBridge.class.getSimpleName();

    public AdWebViewBridge(
        @NonNull Context context,
        @NonNull FrameLayout adWebViewContainer,
        @NonNull AdWebView adWebView,
        @NonNull AdWebViewRenderingOptions adWebViewRenderingOptions,
        @NonNull NdaAdWebViewRenderingOptions ndaAdWebViewRenderingOptions,
        @NonNull Listener listener
    ) {
        super(context, adWebViewContainer, adWebView);
        renderingOptions = adWebViewRenderingOptions;
        ndaRenderingOptions = ndaAdWebViewRenderingOptions;
        this.listener = listener;
        webSettings = new GladMediatorJsBridge();
        mediatorHandler = new AdMuteBridge();
        // Both bridges attach to the web view here, before configure can send anything through
        // them.
        webSettings.attach(adWebView);
        mediatorHandler.attach(adWebView);
    }

    public void configure() {
        webSettings.sendReadyEvent();
        webSettings.sendHostMeta(ndaRenderingOptions.getHostParam().getMetaParameter());
        if (ndaRenderingOptions.getBannerViewLayoutType() == BannerViewLayoutType.FLUID_WIDTH) {
            // Only FLUID_WIDTH layouts register the width check; its string result is handed to
            // notifyWidthChanged.
            webSettings.checkFluidWidth((ValueCallback<String>) width -> notifyWidthChanged(this, width));
        }
        AdMuteBridge adMuteBridge = mediatorHandler;
        adMuteBridge.setAdTheme(ndaRenderingOptions.getTheme().getKey());
        adMuteBridge.addAdMuteListeners();
    }

    public static final void notifyWidthChanged(AdWebViewBridge bridge, String width) {
        // Boolean.parseBoolean is true only for "true" in any case, so a null or any other answer
        // leaves the size alone. On true, the listener gets width -1 with the configured height.
        if (Boolean.parseBoolean(width)) {
            bridge.listener.onResize(-1, bridge.renderingOptions.getAdWebViewSize().getHeight());
        }
    }

    /** The ad counted a rendered impression: the page is told through the GLAD mediator. */
    public final void resetWebSettings() {
        webSettings.sendRenderedImpression();
    }

    public void destroy() {
        webSettings.detach();
        mediatorHandler.detach();
    }

    /** The ad counted a viewable impression: the page is told through the GLAD mediator. */
    public final void onStop() {
        webSettings.sendViewableImpression();
    }

    public void handleUri(@NonNull Uri uri) {
        JsTagScheme scheme = JsTagScheme.parse(uri.getScheme());
        // The URI scheme picks the handler: GLAD_MEDIATOR and GLAD_AD_MUTE are served, and any
        // other parsed scheme is only logged.
        switch (scheme) {
            case GLAD_MEDIATOR:
                this.handleMediatorCommand(uri);
                break;
            case GLAD_AD_MUTE:
                this.handleAdMuteCommand(uri);
                break;
            default:
                NasLogger.Companion logger = NasLogger.Companion;
                logger.warn(logTag, "Internal error.");
                break;
        }

    }

    public final void handleMediatorCommand(Uri uri) {
        Map<String, String> params = this.getQueryParameters(uri);
        // The URI host names the command and the query parameters carry its arguments, for example
        // a resize URI with width=320.5 and height=50.
        MediatorCommand command = MediatorCommand.companion.fromValue(uri.getHost());
        switch (command) {
            case RESIZE:
                try {
                    // Values are parsed as floats and truncated, so 320.5 becomes 320. A missing
                    // or non-numeric value raises an exception that the catch logs, and no resize
                    // is reported.
                    int width = (int) Float.parseFloat(Checks.checkNotNull(params.get("width")));
                    int height = (int) Float.parseFloat(Checks.checkNotNull(params.get("height")));
                    this.listener.onResize(width, height);
                } catch (Exception e) {
                    NasLogger.Companion logger = NasLogger.Companion;
                    logger.warn(logTag, e.getMessage());
                }
                break;
            case EXPOSURE_CHANGE_SETTING:
                String isEnable = params.get("enable");
                // Tracking starts only for enable=true; any other value, including an absent
                // parameter, stops it.
                if (Boolean.parseBoolean(isEnable)) {
                    this.webSettings.startTracking();
                } else {
                    this.webSettings.stopTracking();
                }
                break;
            case AD_META_CHANGED:
                // The whole query parameter map is forwarded as the new ad meta.
                this.listener.onAdMetaChanged(params);
                break;
            case NOT_SUPPORTED:
                NasLogger.Companion logger = NasLogger.Companion;
                logger.warn(logTag, uri.getHost() + " is not supported GLAD Mediator command.");
                break;
            default:
                break;
        }

    }

    public final void handleAdMuteCommand(Uri uri) {
        AdMuteCommand command = AdMuteCommand.companion.fromValue(uri.getHost());
        switch (command) {
            case AD_MUTE_COMPLETED:
                this.listener.onAdMuted();
                break;
            case TOUCH_STARTED:
                // While a touch is in progress inside the page, the parent chain is asked not to
                // intercept touch events; TOUCH_ENDED lifts that request.
                this.requestDisallowIntercept(true);
                break;
            case TOUCH_ENDED:
                this.requestDisallowIntercept(false);
                break;
            case NOT_SUPPORTED:
                NasLogger.Companion logger = NasLogger.Companion;
                logger.warn(logTag, uri.getHost() + " is not supported GLAD AdMute command.");
                break;
            default:
                break;
        }

    }

    public final void requestDisallowIntercept(boolean disallow) {
        ViewParent parent = this.getAdWebView().getParent();
        // A web view with no parent has no one to ask, so the request is dropped.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * Receives what the page reports: ad meta changes, requested sizes and completed ad mutes.
     */
    public interface Listener {
        void onAdMetaChanged(@NonNull Map<String, String> adMeta);

        void onResize(int width, int height);

        void onAdMuted();
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
