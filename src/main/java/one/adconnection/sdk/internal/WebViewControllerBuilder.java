package one.adconnection.sdk.internal;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.naver.ads.NasLogger;
import com.naver.ads.webview.AdWebViewErrorCode;
import com.naver.ads.webview.BaseAdWebViewController;

/**
 * The default AdWebViewControllerFactory: a companion's markup runs in a plain AdWebView, whose
 * page-finished and failure events become onAdLoaded and onError of the controller listener, and
 * whose clicks the AdWebView already opens through the rendering options' click handler.
 */
public final class WebViewControllerBuilder implements AdWebViewControllerFactory {

    @NonNull
    @Override
    public BaseAdWebViewController create(@NonNull Context context, @NonNull AdWebViewRenderingOptions renderingOptions) {
        return new CompanionWebViewController(context, renderingOptions);
    }

    /** Controller of one companion's web view. */
    static final class CompanionWebViewController extends BaseAdWebViewController {
        private static final String LOG_TAG = "CompanionWebView";

        CompanionWebViewController(@NonNull Context context, @NonNull AdWebViewRenderingOptions renderingOptions) {
            super(context, renderingOptions);
        }

        @NonNull
        @Override
        protected AdWebView createAdWebView() {
            return new AdWebView(getSuggestedContext(), getRenderingOptions());
        }

        @Override
        protected void fillContent(@NonNull AdWebView adWebView, @NonNull String html) {
            adWebView.loadHtml(html);
        }

        @Override
        protected void handleCommand(@NonNull Uri uri) {
            // Companion markup has no SDK bridge; custom-scheme URLs it sends are ignored.
            NasLogger.Companion.info(LOG_TAG, uri.getScheme() + " is not supported in a companion ad.");
        }

        @Override
        protected void handleConfigurationChange() {
            // The web view lays itself out again; nothing to re-send to the page.
        }

        @Override
        protected void handleFailedToLoad(@NonNull AdWebViewErrorCode errorCode) {
            WebViewCallback listener = getListener();
            if (listener != null) {
                listener.onError(errorCode);
            }
        }

        @Override
        protected void handleSuccessToLoad() {
            WebViewCallback listener = getListener();
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    }
}
