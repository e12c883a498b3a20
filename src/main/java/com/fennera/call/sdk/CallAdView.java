/*
 * Shows one banner ad in a WebView and routes taps on it to a detail page, an external browser or
 * a call callback. Construction starts the SDK, begins fetching the advertising id in the
 * background and posts creation of an inner container to the main looper. loadAd calls requestAd,
 * which waits for that id, sends the request and passes a parsed reply to applyAdJson. applyAdJson
 * stores the ad fields and, on the main thread, inflates the banner layout, configures the WebView
 * and wires the click overlay. Detaching from the window destroys the WebView, except during the
 * view's own removal in applyAdJson.
 */
package com.fennera.call.sdk;

import android.net.http.SslError;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import one.adconnection.sdk.internal.HttpClientFactory;
import one.adconnection.sdk.internal.PreferenceStore;

import org.json.JSONObject;

public class CallAdView extends RelativeLayout {

    /**
     * Used for preferences, inflation, WebView creation and starting activities. The started
     * intents carry FLAG_ACTIVITY_NEW_TASK, which startActivity needs when this is not an Activity
     * context.
     */
    private final Context context;
    /**
     * True only while applyAdJson removes this view from its parent, so that onDetachedFromWindow
     * skips destroyAd for that one detach.
     */
    private boolean removedFromParent;
    /**
     * Counts waits for the advertising id across requestAd calls. It is reset only when the limit
     * is passed, so a later request continues from whatever count an earlier wait left.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * Created by the runnable that setMainLayout posts, and refilled with the banner layout for
     * each ad. It is null until that runnable has run.
     */
    private RelativeLayout adContainer;
    private WebView webView;
    private View clickView;

    private String siteCode;     // 사이트 코드
    private String callTel;     // 콜 전화번호
    private String clickUrl;   // 클릭 호출 URL
    private String landingUrl;   // lUrl
    private String detailHtml ;  // 뿌려줄 html
    /**
     * Selects the test or the live endpoint. It is read when each request attempt is built, so it
     * must be set before loadAd to take effect.
     */
    private boolean test;

    /**
     * Registered through setAdListener. Every use checks for null, so an ad can load and be tapped
     * with no listener.
     */
    private iCallAdCallback adListener = null;

    private boolean ready   = false;

    /**
     * The context must be stored before initAdView runs, since initAdView reads it for the id
     * fetch and for the container setup.
     */
    public CallAdView(Context context) {
        super(context);

        //SDK 시작
        CallAdSDK.get(context);

        this.context = context;
        initAdView();
    }

    /**
     * Starts the background advertising id fetch, whose result requestAd waits for, and schedules
     * creation of the empty inner container.
     */
    private void initAdView() {

        if( null == context && adListener != null ) {
            adListener.onLoadedAdInfo(false, "context null");
        }

        CommonUtils.getAdId(context);

        setMainLayout("");

        removedFromParent = false;

    }

    /**
     * Runs first on the caller's thread and, on retries, on a Timer thread. The OkHttp callbacks
     * run on background threads, so each listener call made from them is posted to the main
     * looper.
     */
    private void requestAd(
            final String site,
            final String up5Code,
            final String edsDong,
            final String appVersion
    ) {

        String adid = PreferenceStore.get(context, "Key.ADID");

        // The count grows before each wait, so the waits are 500, 1000, 1500, 2000, 2500 and 3000
        // ms. The attempt after the sixth wait sees a count of 6 and fails with Empty adid, about
        // 10.5 s after the first call. That failure is reported on the Timer thread, not posted to
        // the main looper.
        if( retryCount.get() > 5 ) {
            if( adListener != null ) adListener.onLoadedAdInfo(false, "Empty adid");
            retryCount.getAndSet(0);
            return ;
        }

        // The advertising id is stored asynchronously; retry with a growing delay until it is there.
        if( TextUtils.isEmpty(adid) ) {
            LogPrint.d("adid null");
            // Each wait gets its own Timer. Cancelling it inside the task lets this single run
            // finish and then ends that Timer's thread.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    requestAd(site, up5Code, edsDong, appVersion);
                }
            }, (retryCount.incrementAndGet() * 500));
            return ;
        }

        // Every argument is passed through unchanged, including null values, which HashMap
        // accepts.
        Map<String, String> map = new HashMap<>();
        map.put("s", site);
        map.put("dtp", "PC_1");
        map.put("up5_code", up5Code);
        map.put("eds_dong", edsDong);
        map.put("app_version", appVersion);
        // This is the value that was checked as non-empty above.
        map.put("adid", PreferenceStore.get(context, "Key.ADID"));

        LogPrint.d("loadData up5_code: " + up5Code);
        LogPrint.d("loadData eds_dong: " + edsDong);
        String reqUrl = test?"https://www77.adserver.example/servlet/AdPcallM":"https://native.adserver.example/servlet/AdPcallM";
        HttpClientFactory
                .createClient(context, reqUrl, map)

                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        LogPrint.d("API_MOBILE_BANNER ERROR", "error => " + e.toString());
                        // The exception text becomes the failure message given to the listener.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (adListener != null)
                                    adListener.onLoadedAdInfo(false, e.toString());
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // This branch never reads the body, so the response is closed here to
                        // release the connection.
                        if( response == null || !response.isSuccessful() || response.body() == null) {
                            if( response != null ) response.close();
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    if( adListener != null )
                                        adListener.onLoadedAdInfo(false, "NoConnectNetwork");
                                }
                            });
                        }
                        else {
                            // The body is read once, before the status code is checked. The
                            // response is closed in this branch after every case has been
                            // handled.
                            String data = response.body().string();
                            // isSuccessful above admits any 2xx code, but only an exact 200 is
                            // parsed. For example, a 204 reaches this point and is reported as
                            // Key.NOFILL.
                            if( response.code() == 200 ) {
                                LogPrint.d("getAdData data : " + data);
                                // An empty body means no ad and is reported as Key.NOFILL.
                                if( !TextUtils.isEmpty(data) ) {
                                    try {
                                        JSONObject json = new JSONObject(data);
                                        // A JSON parse error is printed and reported to the
                                        // listener as a failure.
                                        applyAdJson(json);
                                    } catch( Exception e ) {
                                        e.printStackTrace();
                                        final String error = e.toString();
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if( adListener != null )
                                                    adListener.onLoadedAdInfo(false, error);
                                            }
                                        });
                                    }

                                }
                                else {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogPrint.d("getAdData data : no fill");
                                            if( adListener != null )
                                                adListener.onLoadedAdInfo(false, Key.NOFILL);
                                        }
                                    });
                                }
                            }
                            else {
                                LogPrint.d("getAdData data : no fill " + response.code());
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if( adListener != null )
                                            adListener.onLoadedAdInfo(false, Key.NOFILL);
                                    }
                                });
                            }
                            response.close();
                        }
                    }
                });

    }

    /**
     * Called on the OkHttp thread. The fields are assigned there and read later on the main thread
     * by the click listener. optString gives an empty string for a missing key, and the click
     * listener treats an empty string as absent when it chooses its branch.
     */
    private void applyAdJson( JSONObject json ) {

        try {

            siteCode = json.optString("siteCode");
            callTel = json.optString("cTel");
            clickUrl = json.optString("cUrl");
            detailHtml = json.optString("detailHtml");
            landingUrl = json.optString("lUrl");
            final String adContent = json.optString("html");

            // This runs on the thread that delivered the response. View removal, inflation and
            // WebView setup are posted to the main looper below.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The flag brackets the removal so the resulting detach does not destroy the
                    // ad. This method does not add the view back to any parent.
                    if( getParent() != null ) {
                        removedFromParent = true;
                        ((ViewGroup) getParent()).removeView(CallAdView.this);
                        removedFromParent = false;
                    }

                    // adContainer comes from setMainLayout's runnable. That runnable was posted
                    // earlier to the same looper, so it runs before this one.
                    adContainer.removeAllViews();
                    inflate(context, R.layout.callad_banner_layout, adContainer);

                    webView = (WebView) adContainer.findViewById(R.id.webview);
                    clickView = adContainer.findViewById(R.id.click_view);
                    
                    if( webView == null ) {
                        adContainer.removeAllViews();
                        if( adListener != null ) adListener.onLoadedAdInfo(false, Key.NOFILL);
                        return ;
                    }

                    // The WebView is made non-clickable, and the touch listener below returns true
                    // for every event. The page itself therefore never receives taps; taps are
                    // handled by the click_view listener set further down.
                    webView.setClickable(false);
                    final WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setBuiltInZoomControls(false);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    settings.setSupportMultipleWindows(true);

                    String databasePath = context.getDir( "database", Context.MODE_PRIVATE ).getPath();
                    settings.setDatabaseEnabled(true);
                    settings.setDatabasePath( databasePath );
                    settings.setDomStorageEnabled(true);
                    settings.setBlockNetworkLoads(false);
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

                    webView.setVerticalScrollBarEnabled(false);
                    webView.setHorizontalScrollBarEnabled(false);
                    webView.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });

                    webView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                        }

                        // Handles pages that open a new window. A child WebView is added to this
                        // one and handed back through the transport message. Its client returns
                        // true for every URL, so that window never navigates.
                        public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                            WebView newWebView = new WebView(context);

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
                            view.loadUrl(url);

                            return true;
                        }
                    });

                    if( webView != null ) {
                        // The base URL gives the inline HTML an https origin, so relative links
                        // and storage resolve against it.
                        webView.loadDataWithBaseURL("https://adserver.example", adContent, "text/html; charset=utf-8", "UTF-8", null );
                        // Chooses one action per tap, in this order. A non-empty detailHtml opens
                        // DetailActivity with the click URL and the HTML. Otherwise a non-empty
                        // landingUrl opens a browser. Otherwise the click URL is registered with
                        // CallAdSDK and the listener receives callTel. Any exception, such as
                        // ActivityNotFoundException when nothing handles the browser intent, is
                        // printed and swallowed.
                        clickView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    if( !TextUtils.isEmpty( detailHtml ) ) {
                                        if( adListener != null )
                                            adListener.onDetailPage();

                                        Intent intent = new Intent(context, DetailActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("curl", clickUrl);
                                        intent.putExtra("html", detailHtml);
                                        context.startActivity(intent);
                                        // overridePendingTransition exists only on Activity, so
                                        // the custom animation is skipped for any other context.
                                        if (context instanceof Activity) {
                                            ((Activity) context).overridePendingTransition(R.anim.callview_in, R.anim.callview_out);
                                        }
                                    }
                                    else if( !TextUtils.isEmpty( landingUrl ) ) {
                                        if( adListener != null )
                                            adListener.onDetailPage();

                                        openExternalUrl( landingUrl );
                                    }
                                    else {
                                        CallAdSDK.get(context).setCallListener(clickUrl);
                                        if( adListener != null ) adListener.onAdClicked(callTel);
                                    }

                                } catch( Exception e ) {
                                    e.printStackTrace();
                                }

                            }
                        });

                        // Posted again so the success report comes after this setup runnable ends.
                        // If destroyAd has set webView to null in between, no report is made.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if( webView != null ) {
                                    if( adListener != null ) adListener.onLoadedAdInfo(true, "");
                                }
                            }
                        });
                    }
                }
            });
        } catch( Exception e ) {
            e.printStackTrace();
            LogPrint.d("ERROR", "error => " + e.toString());
        }

    }

    /**
     * In both branches startActivity can throw, for example when nothing handles url. The click
     * listener that calls this method catches such an exception.
     */
    private void openExternalUrl( String url ) {

        // Prefer the app that handles ordinary web links, unless that is the system chooser.
        ResolveInfo ri = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.google.com" )), 0);
        if(ri != null
                && ri.activityInfo != null
                && ri.activityInfo.applicationInfo != null
                && !TextUtils.equals(ri.activityInfo.applicationInfo.packageName, "android")) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(ri.activityInfo.applicationInfo.packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * Returns an empty string when the package cannot be found. A null versionName is appended as
     * the text null.
     */
    public static String getVersion(Context context) {
        String versionName = "";
        try {
            versionName += context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Posted so the work runs on the main thread, whatever the caller's thread. removeAllViews
     * takes out the inner container but adContainer keeps its reference. webView is set to null so
     * that later posted work, such as the success report or the visibility handling, skips it.
     */
    public void destroyAd() {
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        removeAllViews();
                        if (webView != null) {
                            try {
                                webView.onPause();
                                webView.destroy();
                                webView = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public int getDescendantFocusability() {
        return super.getDescendantFocusability();
    }

    /**
     * An empty site code sends nothing and is reported as a failure only when a listener is set.
     * Otherwise the request starts with this app's version name. The view is returned for
     * chaining.
     */
    public CallAdView loadAd( String siteCode, String up5Code, String edsDong) {

        if (TextUtils.isEmpty(siteCode)) {
            if( adListener != null ) adListener.onLoadedAdInfo(false, "필수값 누락");
        } else {

            requestAd(siteCode, up5Code, edsDong, getVersion(context));
        }

        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Every detach other than the removal inside applyAdJson destroys the WebView, which
        // leaves this view empty until another ad is loaded.
        if (!removedFromParent) {
            destroyAd();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        LogPrint.d("hasWindowFocus = " + hasFocus);
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        LogPrint.d("onWindowVisibilityChanged = " + visibility);
        // Only GONE pauses the WebView and only VISIBLE resumes it; INVISIBLE leaves it as it is.
        if( visibility == View.GONE ) {
            if( webView != null )
                webView.onPause();
        }
        else if( visibility ==  View.VISIBLE ) {
            if( webView != null )
                webView.onResume();
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * The listener is also passed to CallAdSDK.setAdListener. DetailActivity reads its own
     * listener from CallAdSDK.getAdListener.
     */
    public CallAdView setAdListener( iCallAdCallback listener ) {
        adListener = listener;
        CallAdSDK.setAdListener(adListener);
        return this;
    }

    /**
     * Switches LogPrint output through a static setter, so the setting affects all code that logs
     * through LogPrint.
     */
    public void setLog( boolean isLog ) {
        LogPrint.setLogPrint( isLog );
    }
    public void setTest( boolean isTest ) {
        test = isTest;
    }

    /**
     * Any current container is emptied and dropped at once. The new container is built in a post
     * to the main looper, so adContainer stays null until that post runs.
     */
    protected void setMainLayout( final String template ) {

        if( null != adContainer ) {
            adContainer.removeAllViews();
            adContainer = null;
        }

        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        setGravity(Gravity.CENTER_HORIZONTAL);
                        adContainer = new RelativeLayout(context);

                        LayoutParams layoutParams = new LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        adContainer.setLayoutParams(layoutParams);
                        adContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                        CallAdView.this.addView(adContainer);
                    }
                });
    }

}
