package one.adconnection.sdk.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.webview.AdWebViewErrorCode;

/**
 * The web view an ad's markup runs in. It reports to its controller when the page has finished,
 * when the page sends a command through a custom-scheme URL (the ad's JavaScript bridges use
 * gladmediator://, gladAdMute:// and the like), when the page fails, and when the user clicks
 * through to a web page, which is opened by the rendering options' click handler instead of
 * navigating the ad itself.
 */
public class AdWebView extends WebView {

    /** What the web view reports to its controller. */
    public interface Listener {
        void onPageFinished();

        void onCommand(@NonNull Uri uri);

        void onClicked();

        void onError(@NonNull AdWebViewErrorCode errorCode);
    }

    @NonNull
    protected final AdWebViewRenderingOptions renderingOptions;

    @Nullable
    private Listener listener;

    @Nullable
    private String baseUrl;

    @SuppressLint("SetJavaScriptEnabled")
    public AdWebView(@NonNull Context context, @NonNull AdWebViewRenderingOptions renderingOptions) {
        super(context);
        this.renderingOptions = renderingOptions;
        WebSettings settings = getSettings();
        // Ad markup is script-driven (the GLAD bridges live in page JavaScript).
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setWebViewClient(new AdWebViewClient());
    }

    public final void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /** Relative URLs in the markup resolve against this (the ad response's base URL). */
    public final void setBaseUrl(@Nullable String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void loadHtml(@NonNull String html) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    /**
     * Whether a web-page navigation the page starts is a click. Before the ad is loaded a
     * navigation is part of loading and stays in the view; subclasses decide when that ends.
     */
    protected boolean isClickNavigation() {
        return true;
    }

    private boolean handleUrl(@NonNull Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            if (!isClickNavigation()) {
                return false;
            }
            renderingOptions.getClickHandler().handleClick(getContext(), uri.toString());
            if (listener != null) {
                listener.onClicked();
            }
            return true;
        }
        if (listener != null) {
            listener.onCommand(uri);
        }
        return true;
    }

    private final class AdWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) {
                listener.onPageFinished();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // A failing sub-resource (an image, a tracker) does not fail the ad.
            if (request.isForMainFrame() && listener != null) {
                listener.onError(AdWebViewErrorCode.FAILED_TO_LOAD);
            }
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (listener != null) {
                listener.onError(detail.didCrash()
                        ? AdWebViewErrorCode.RENDER_PROCESS_GONE_WITH_CRASH
                        : AdWebViewErrorCode.RENDER_PROCESS_GONE_UNSPECIFIED);
            }
            // The view is unusable now; returning true keeps the app process alive.
            return true;
        }
    }
}
