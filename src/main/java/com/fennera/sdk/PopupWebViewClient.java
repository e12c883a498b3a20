/*
 * WebViewClient for popup windows opened by the ad page. Every navigation goes to an external
 * ACTION_VIEW activity instead of loading in the popup. Each one is reported as an ad click and
 * followed by a call to the ad page's mixerClickFn.
 */
package com.fennera.sdk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennera.manager.SpManager;

class PopupWebViewClient extends WebViewClient {
    final PopupChromeClient chrome;

    PopupWebViewClient(PopupChromeClient client) {
        this.chrome = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if(url.contains("adserver.example")) {
            // Ad server links get the stored au_id appended after "&", as in PageWebViewClient.
            url += "&au_id=" + SpManager.getString(chrome.task.dialog.context, "Key.AUID");
        }
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            chrome.task.dialog.context.startActivity(intent);
            if(chrome.task.dialog.adCallback != null) {
                chrome.task.dialog.adCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
            }
            if (chrome.task.dialog.webView != null) {
                chrome.task.dialog.webView.onResume();
                chrome.task.dialog.webView.loadUrl("javascript:mixerClickFn();");
            }
        } catch (ActivityNotFoundException ex) {
            // When no activity handles the link, a chooser is offered instead.
            chrome.task.dialog.context.startActivity(Intent.createChooser(intent, "Title"));
        }
        // For this one ad-info page path, the main WebView also goes back one step in its history.
        if (chrome.task.dialog.webView != null && url.contains("//img.adimage.example/ad/linfo.php")) {
            chrome.task.dialog.webView.goBack();
        }

        // Always true, so the popup itself never loads a page.
        return true;
    }
}
