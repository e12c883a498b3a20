/*
 * Shows an ad's detail HTML, started by CallAdView with the click URL in the curl extra and the
 * markup in the html extra. The page reports a call through a console message. The click URL is
 * then handed to CallAdSDK, the listener held by CallAdSDK receives the number, and the activity
 * closes. The close button only finishes the activity. Links with an http or https scheme load in
 * place, and any other scheme is dropped.
 */
package com.fennera.call.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import android.net.http.SslError;

public class DetailActivity extends FragmentActivity {

    /**
     * Holds the most recently created instance until it is destroyed.
     */
    public static Context context;
    private WebView webView;
    private String curl, html;
    private iCallAdCallback adListener;

    /**
     * Reads the listener that CallAdSDK holds, which CallAdView.setAdListener supplies. It is
     * called in onCreate before the page loads.
     */
    public void getAdListener() {
        adListener = CallAdSDK.getAdListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set before the intent check, so even an instance that finishes at once stays
        // recorded until its onDestroy.
        context = this;
        setContentView(R.layout.activity_call_detail);
        Intent intent = getIntent();
        if( intent == null ) {
            finish();
            return ;
        }
        getAdListener();
        // Both extras come from the click listener in CallAdView.
        curl = intent.getStringExtra("curl");
        html = intent.getStringExtra("html");

        webView = (WebView) findViewById(R.id.wv);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);

        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkLoads(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setWebChromeClient(new WebChromeClient() {


            // The page reports a call click as a "pluscall_tel:<number>" console message.
            @Override
            public void onConsoleMessage(String s, int s1, String s3) {
                if( s.startsWith("pluscall_tel") ) {

                    // For example, pluscall_tel:123 splits into two parts and reports 123. A bare
                    // pluscall_tel, or a number that itself contains a colon, gives a different
                    // part count and is ignored, and the activity stays open.
                    String[] params = s.split(":");

                    if( params.length == 2 ) {
                        CallAdSDK.get(DetailActivity.this).setCallListener(curl);
                        if (adListener != null)
                            adListener.onAdClicked(params[1]);
                        finish();
                    }
                }
            }

            // Handles popups the same way as the banner. The new window's WebView is attached but
            // loads nothing, because its client returns true for every URL.
            public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(DetailActivity.this);

                view.addView(newWebView);
                (( WebView.WebViewTransport )resultMsg.obj ).setWebView( newWebView );
                resultMsg.sendToTarget();

                newWebView.setWebViewClient( new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading( WebView view, String url ) {
                        return true;
                    }
                });

                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            // Not an override of onReceivedSslError; the WebView never calls it.
            public void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.proceed();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogPrint.d( "!!!!!!!!!!!!!!!!!!!!!!! onReceivedError : " + error.getDescription() );
                LogPrint.d( "!!!!!!!!!!!!!!!!!!!!!!! onReceivedError url : " + request.getUrl() );
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // tel:, intent: and every other scheme that does not start with http are
                // swallowed. The prefix check also admits https.
                if( !url.startsWith("http") ) {
                    return true;
                }

                view.loadUrl(url);

                return true;
            }
        });

        webView.loadDataWithBaseURL("https://adserver.example", html, "text/html; charset=utf-8", "UTF-8", null );

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if this instance is still the one recorded, so an older instance being
        // destroyed does not clear a newer instance's reference.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    @Override
    public void supportFinishAfterTransition() {

        super.supportFinishAfterTransition();
    }
}
