/*
 * WebChromeClient that uses the adapter script's console output as its status channel, and opens
 * popup windows as child WebViews. Script errors or an AdapterFailCallback message fail the
 * current adapter and hand over to mediation. AdapterSuccessCallback_ plus the adapter name
 * reports success once.
 */
package com.fennera.sdk;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fennera.manager.LogPrint;

class PopupChromeClient extends WebChromeClient {
    final WebViewSetupTask task;

    PopupChromeClient(WebViewSetupTask task) {
        this.task = task;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        LogPrint.d("!!!!! onConsoleMessage " + message + " of " + sourceID);

        // With adapterName "x", "AdapterFailCallback_x" or a plain "AdapterFailCallback" fails the
        // adapter, and so does any uncaught SyntaxError or ReferenceError, unless the message
        // contains "wp_json".
        if ((message.contains("Uncaught SyntaxError:")
                || message.contains("Uncaught ReferenceError:")
                || message.equals("AdapterFailCallback_" + task.dialog.adapterName)
                || message.equals("AdapterFailCallback"))
                && !message.contains("wp_json")) {

            if(task.dialog.webView == null) {
                return;
            }

            if (task.dialog.finished) {
                return;
            }

            // Unlike the error path in PageWebViewClient, the page is not blanked here; the
            // WebView is only paused and the content cleared.
            task.dialog.webView.onPause();

            task.dialog.contentLayout.removeAllViews();

            if (!(task.dialog.mediationManager != null && task.dialog.mediationManager.next())) {
                if (task.dialog.adCallback != null) {
                    task.dialog.adCallback.onLoadedAdInfo(false, "No fill");
                    task.dialog.setFinished(true);
                }
            }
        } else if (message.equals("AdapterSuccessCallback_" + task.dialog.adapterName)) {
            // loadNotified is set even when the dialog has finished, so no later success is
            // reported for this load.
            if (task.dialog.adCallback != null && !task.dialog.loadNotified) {
                task.dialog.loadNotified = true;
                if (!task.dialog.finished)
                    task.dialog.adCallback.onLoadedAdInfo(true, "");
            }
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The popup is a new WebView placed inside the ad WebView and handed back through the
        // transport message. PopupWebViewClient sends its navigations outside the app.
        final WebView newWebView = new WebView(task.dialog.context);
        view.addView(newWebView);
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        newWebView.setWebViewClient(new PopupWebViewClient(this));
        return true;
    }
}
