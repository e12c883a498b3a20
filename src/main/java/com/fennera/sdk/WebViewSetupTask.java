/*
 * Configures the dialog's WebView and decides whether the ad server's user-id cookie must be
 * fetched first. It installs PopupChromeClient and PageWebViewClient with itself as their shared
 * context, so both can read the adapter name and unit id. If the ad server cookie or the stored
 * AUID is empty, or the cookie does not contain the AUID, the content is hidden and the auid
 * endpoint is loaded; PageWebViewClient starts the adapter when that page finishes. Otherwise the
 * adapter loads right away.
 */
package com.fennera.sdk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.fennera.manager.SpManager;

class WebViewSetupTask implements Runnable {
    final InterstitialDialog dialog;
    final String adapterName;
    final String unitId;
    final CookieManager cookieManager;

    WebViewSetupTask(InterstitialDialog dialog, String adapterName, String unitId, CookieManager cookieManager) {
        this.dialog = dialog;
        this.adapterName = adapterName;
        this.unitId = unitId;
        this.cookieManager = cookieManager;
    }

    @Override
    public void run() {
        // A null WebView means the dialog was dismissed between loadWebAd and this run, so the
        // next mediation adapter is tried.
        if (dialog.webView == null) {
            if (!(dialog.mediationManager != null && dialog.mediationManager.next())) {
                dialog.contentLayout.removeAllViews();

                if (dialog.adCallback != null && !dialog.finished) {
                    dialog.adCallback.onLoadedAdInfo(false, "No fill");
                    dialog.setFinished(true);
                }

            }
            return;
        }

        final WebSettings settings = dialog.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadsImagesAutomatically(true);

        // Popups must be allowed for PopupChromeClient.onCreateWindow to be called.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);


        // Database storage lives in the app-private "database" directory.
        String appCachePath = dialog.context.getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(appCachePath);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkLoads(false);
        // Compatibility mode lets some http sub-resources load inside https ad pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        dialog.webView.setVerticalScrollBarEnabled(false);
        dialog.webView.setHorizontalScrollBarEnabled(false);

        dialog.webView.setBackgroundColor(Color.WHITE);

        // Move events are consumed so the ad cannot be scrolled or dragged; taps still reach the
        // page.
        dialog.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });

        dialog.webView.setWebChromeClient(new PopupChromeClient(this));
        dialog.webView.setWebViewClient(new PageWebViewClient(this));

        // Third-party cookies are allowed so that ad server cookies work inside the adapter pages.
        cookieManager.setAcceptThirdPartyCookies(dialog.webView, true);

        String cookieString = cookieManager.getCookie("https://adserver.example");

        String au_id = SpManager.getString(dialog.context, "Key.AUID");

        if (TextUtils.isEmpty(cookieString) || TextUtils.isEmpty(au_id)) {
            // Hidden until PageWebViewClient sees the adapter page finish; the stored advertising
            // id goes in the adid query parameter.
            dialog.contentLayout.setVisibility(View.INVISIBLE);
            String url = Url.DOMAIN_PROTOCOL + "www.adserver.example/servlet/auid?adid=" + SpManager.getString(dialog.context, "Key.ADID");
            if (dialog.webView != null) {
                dialog.webView.onResume();
                dialog.webView.loadUrl(url);
            }
        } else {

            if (cookieString != null) {
                // A stored AUID that does not appear in the cookie means the cookie is stale, so
                // the auid endpoint is loaded again.
                if (!cookieString.contains(au_id)) {
                    dialog.contentLayout.setVisibility(View.INVISIBLE);
                    String url = Url.DOMAIN_PROTOCOL + "www.adserver.example/servlet/auid?adid=" + SpManager.getString(dialog.context, "Key.ADID");
                    if (dialog.webView != null) {
                        dialog.webView.onResume();
                        dialog.webView.loadUrl(url);
                    }
                    return;
                }
            }

            if (cookieString.contains(au_id)) {
                // mbadapter loads a single HTML adapter; every other name is treated as an
                // underscore-joined mixed adapter.
                if (adapterName.equals("mbadapter")) {
                    dialog.loadHtmlAd(unitId);
                } else {
                    dialog.loadSplitAd(unitId);
                }
            } else {
                dialog.contentLayout.setVisibility(View.INVISIBLE);
                String url = Url.DOMAIN_PROTOCOL + "www.adserver.example/servlet/auid?adid=" + SpManager.getString(dialog.context, "Key.ADID");
                if (dialog.webView != null) {
                    dialog.webView.onResume();
                    dialog.webView.loadUrl(url);
                }
            }
        }
    }
}
