/*
 * WebViewClient for the interstitial WebView set up by WebViewSetupTask. A finished page at the
 * auid endpoint means the user-id cookie has just been obtained, so it starts the adapter load.
 * Load errors and SSL failures stop the WebView and move mediation to its next adapter, or report
 * no fill. Link taps leave the WebView through an external ACTION_VIEW intent.
 */
package com.fennera.sdk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennera.manager.LogPrint;
import com.fennera.manager.SpManager;

class PageWebViewClient extends WebViewClient {
    final WebViewSetupTask task;

    PageWebViewClient(WebViewSetupTask task) {
        this.task = task;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The auid page is loaded first and the adapter HTML afterwards in the same WebView. Any
        // other finished page is the adapter itself, so the content hidden by WebViewSetupTask is
        // revealed.
        if (url.contains("/servlet/auid")) {
            if (task.adapterName.equals("mbadapter")) {
                task.dialog.loadHtmlAd(task.unitId);
            } else {
                task.dialog.loadSplitAd(task.unitId);
            }
        } else {
            task.dialog.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!! onReceivedError : " + error.getDescription());
        LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!! onReceivedError url : " + request.getUrl());
        LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!! onReceivedError getErrorCode : " + error.getErrorCode());

        // Errors with code ERROR_UNKNOWN or -10 are ignored; every other code fails the current
        // adapter.
        if (error.getErrorCode() != WebViewClient.ERROR_UNKNOWN
                && error.getErrorCode() != -10) {
            if(task.dialog.finished) {
                return;
            }

            if(task.dialog.webView != null) {

                // Loading about:blank removes the failed page before the WebView is paused.
                task.dialog.webView.loadUrl("about:blank");
                task.dialog.webView.onPause();
            }

            if(task.dialog.contentLayout != null) {
                task.dialog.contentLayout.removeAllViews();
            }

            if (!(task.dialog.mediationManager != null && task.dialog.mediationManager.next())) {
                if (task.dialog.adCallback != null) {
                    if (!task.dialog.finished) {
                        task.dialog.setFinished(true);
                        task.dialog.adCallback.onLoadedAdInfo(false, "No fill");
                    }
                }
            }
        }
    }

    /**
     * Cancels the request. Then, if the dialog still has a WebView and has not finished, it pauses
     * the WebView, clears the content and tries the next mediation adapter.
     */
    public void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!! onReceivedSslError : ");

        if(task.dialog.webView == null) {
            return;
        }

        if (task.dialog.finished) {
            return;
        }

        task.dialog.webView.onPause();
        task.dialog.contentLayout.removeAllViews();

        boolean result = false;

        if (task.dialog.mediationManager != null) {
            // When mediation exists, the dialog is marked finished (and closed) before the next
            // adapter is tried. No fill is reported only when next() returns false.
            task.dialog.setFinished(true);
            result = task.dialog.mediationManager.next();
        }

        if (!result) {
            if (task.dialog.adCallback != null) {
                task.dialog.adCallback.onLoadedAdInfo(false, "No fill");
                task.dialog.setFinished(true);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Ad server links get the stored au_id appended with "&". For example "…/click?x=1"
        // becomes "…/click?x=1&au_id=<stored value>".
        if (url.contains("adserver.example")) {
            url += "&au_id=" + SpManager.getString(task.dialog.context, "Key.AUID");
        }
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            task.dialog.context.startActivity(intent);
            if (task.dialog.adCallback != null) {
                task.dialog.adCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
            }
            if (task.dialog.webView != null) {
                task.dialog.webView.onResume();
                // After the external activity opens, the page's mixerClickFn script function is
                // called.
                task.dialog.webView.loadUrl("javascript:mixerClickFn();");
            }
            return true;
        } catch (ActivityNotFoundException ex) {
            // When no activity handles the link, a chooser is started, and the super result
            // (false) lets the WebView handle the URL itself.
            task.dialog.context.startActivity(Intent.createChooser(intent, "title"));
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
