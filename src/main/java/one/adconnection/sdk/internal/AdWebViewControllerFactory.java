package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.ads.webview.BaseAdWebViewController;

/**
 * Builds the web view controller an HTML or iframe companion ad runs in. Kept in
 * VideoAdsRenderingOptions so an app can supply its own; WebViewControllerBuilder is the default.
 */
public interface AdWebViewControllerFactory {
    @NonNull
    BaseAdWebViewController create(@NonNull Context context, @NonNull AdWebViewRenderingOptions renderingOptions);
}
