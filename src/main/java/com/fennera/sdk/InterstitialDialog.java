/*
 * A Dialog that loads, caches and shows interstitial ads from three kinds of source: server JSON
 * rendered into native layouts, HTML adapters run in a WebView, and mediation adapter objects that
 * show themselves. loadAd waits for a unit id, then requestAd either reuses cached JSON from
 * shared preferences, which is valid for six minutes, or fetches it through CommonAdLoadCallback.
 * show then picks the loaded adapter object or the cached JSON, or reports that nothing was
 * loaded. The finished flag, set through setFinished, which also closes the dialog, and the
 * loadNotified flag together stop most paths from reporting onLoadedAdInfo twice in one cycle.
 */
package com.fennera.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fennera.db.BaconDB;
import com.fennera.manager.AdapterObject;
import com.fennera.manager.BlurTransformation;
import com.fennera.manager.LogPrint;
import com.fennera.manager.MediationManager;
import com.fennera.manager.FenneraHttpService;
import com.fennera.manager.SpManager;
import com.fennera.manager.Utils;
import com.fennera.sdk.callback.iFenneraInterstitialAdCallback;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialDialog extends Dialog implements View.OnClickListener {
    /**
     * Serves as the dialog context, and is cast to Activity in close and in the offline branch of
     * requestAd.
     */
    final Context context;
    LinearLayout contentLayout;
    /**
     * May stay null; every report site checks it first.
     */
    iFenneraInterstitialAdCallback adCallback = null;
    WebView webView;
    /**
     * Set only by setType(FULL), and applied to the window by initWindow.
     */
    private boolean fullType;
    /**
     * Height divided by width of the window, as last set by applyWindowLayout.
     */
    private float aspectRatio;
    /**
     * When true, showAdData re-applies the non-full window size before showing.
     */
    private boolean sizeDirty = false;
    /**
     * Number of 300 ms retries loadAd has scheduled while waiting for a unit id. It is reset once
     * it passes five.
     */
    private final AtomicInteger attemptCount = new AtomicInteger(0);
    private RelativeLayout fullImageLayout;
    /**
     * Info link from the first client entry. When it is non-empty, tapping the mark image opens it
     * in a browser.
     */
    private String fenneraInfo;
    private String unitId = null;
    /**
     * Set by MediationAdListener when the chosen adapter is appbacon, and used in the bacon list
     * URL.
     */
    String baconUnitId = null;
    /**
     * Passed to the ad-data request; -1 is the value when setImageSizeLimit was never called.
     */
    private int imageSizeLimit = -1;
    /**
     * True once a successful onLoadedAdInfo has been sent for the current load. loadAd resets it.
     */
    boolean loadNotified = false;
    /**
     * True once the current cycle has ended; most failure reports check it first so that they fire
     * only once.
     */
    boolean finished = false;
    /**
     * Name of the adapter currently loaded in the WebView. PopupChromeClient matches console
     * messages against it.
     */
    String adapterName = "";
    MediationManager mediationManager;
    /**
     * Mediation adapter that shows itself. When it is non-null and loaded, show hands the display
     * to it.
     */
    AdapterObject adapterObject;
    /**
     * String form of a Key.INTERSTITIAL_TYPE, read from preferences in the constructors or set by
     * setType. It selects the window size and the layout variant.
     */
    String popupType;
    private boolean adLoading;
    /**
     * The back key dismisses the dialog only when this is true.
     */
    private boolean backCancel = false;
    /**
     * Makes sure the empty cookie value is written only once for each dialog instance.
     */
    private boolean cookieInitialized = false;

    //region Bacon
    final void cacheBaconAd(String data) {
        // Bacon ad data is built by CommonUtils.getBaconAdData from stored data, once
        // fetchBaconList confirms that the stored URL list is fresh. Success only writes the
        // cache; the loaded report comes from MediationAdListener.
        adLoading = true;

        if (TextUtils.isEmpty(baconUnitId)) {
            if (adCallback != null && !finished) {
                adCallback.onLoadedAdInfo(false, "Empty bacon UnitId");
                setFinished(true);
            }
            return;
        }

        // Bacon ads are served only when one specific app package is installed; otherwise the
        // result is no fill.
        if (!Utils.isPackageInstalled("com.nhn.android.search", context)) {
            if (adCallback != null && !finished) {
                adCallback.onLoadedAdInfo(false, "No fill");
                setFinished(true);
            }
            return;
        }

        // fetchBaconList returns true only when the stored list is under an hour old. When it
        // returns false, a download is running, and its response calls loadBaconAd, which enters
        // this method again.
        if (fetchBaconList()) {
            String baconData = CommonUtils.getBaconAdData(context);

            if (!TextUtils.isEmpty(baconData)) {
                SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", baconData);
                SpManager.setLong(context, "Key.INTERSTITIAL_CACHE_DATA_TIME", System.currentTimeMillis());
                return;
            }

            // An empty result from stored data is reported as a wrong bacon unit or no fill.
            if (adCallback != null && !finished) {
                adCallback.onLoadedAdInfo(false, "wrong bacon Unit or No fill");
                setFinished(true);
            }
        }

    }

    /**
     * Returns true when the stored URL list can be used now. Otherwise it starts an asynchronous
     * download and returns false, so the caller must wait for the new entry through loadBaconAd.
     */
    private boolean fetchBaconList() {
        long lastSaveTime = SpManager.getLong(context, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME");

        // For example, a list saved at time T is reused by a call at T+59 minutes, and a call at
        // T+61 minutes downloads it again.
        if (System.currentTimeMillis() > (lastSaveTime + 60 * 60 * 1000L)) {  // 1시간 이상 은 새로 받아옴
            // OkHttp's enqueue runs these callbacks on a background thread, not the main thread.
            FenneraHttpService.get(
                    context,
                    Url.DOMAIN_PROTOCOL + "www.adserver.example/servlet/API/ver2.0/JSON/sNo/" + baconUnitId + "/BACON?type=availableUrlList",
                    null).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogPrint.d("API_FENNERA_BACON_URL_LIST ERROR", "error => " + e.toString());
                    if (adCallback != null && !finished) {
                        setFinished(true);
                        adCallback.onLoadedAdInfo(false, "No fill");
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        try {
                            LogPrint.d("call API_FENNERA_BACON_URL_LIST");

                            // string() reads the whole body and closes it, so it can be called
                            // only once per response.
                            String json = response.body().string();

                            if (!TextUtils.isEmpty(json)) {
                                SpManager.setString(context, "Key.BACON_URL_LIST_DATA", json);
                                // The save time is written only when the body is non-empty, so an
                                // empty body leaves the old timestamp, and the next call downloads
                                // again.
                                SpManager.setLong(context, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME", System.currentTimeMillis());

                                // 리스트를 다운받아서 다시 베이컨을 받아오는 로직
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // loadBaconAd is posted to the main looper so that the
                                        // next round of work leaves the OkHttp thread.
                                        loadBaconAd();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            LogPrint.d("API_FENNERA_BACON_URL_LIST ERROR", "error => " + e.toString());
                            if (adCallback != null && !finished) {
                                setFinished(true);
                                adCallback.onLoadedAdInfo(false, "No fill");
                            }
                        }

                    } else {
                        LogPrint.d("API_FENNERA_BACON_URL_LIST ERROR", "error => " + response.message());
                        if (response.body() != null) {
                            // Closing the body releases the connection when the response is
                            // unsuccessful.
                            response.body().close();
                        }
                        if (adCallback != null && !finished) {
                            setFinished(true);
                            adCallback.onLoadedAdInfo(false, "No fill");
                        }
                    }
                }
            });
        } else {
            return true;
        }

        return false;
    }
    //endregion

    public InterstitialDialog(Context context) {
        // R.style.ThemeDim is applied as the dialog theme.
        super(context, R.style.ThemeDim);

        this.context = context;

        // Must be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reading the type from preferences means a SHORTCUT type saved by setType also applies to
        // dialogs created later.
        popupType = SpManager.getString(context, "Key.INTERSTITIAL_POPUP_TYPE");
        // The window is sized at once; build runs initWindow, which sizes it again with the
        // fullType chosen by setType.
        applyWindowLayout(popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString()));
    }

    public InterstitialDialog(Context context, iFenneraInterstitialAdCallback callback) {
        // Same as the other constructor, but the callback is set before the window is sized.
        super(context, R.style.ThemeDim);

        adCallback = callback;
        this.context = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupType = SpManager.getString(context, "Key.INTERSTITIAL_POPUP_TYPE");
        applyWindowLayout(popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString()));
    }

    /**
     * Loads the HTML script of a single adapter into the WebView. It is used for the mbadapter
     * path once the user-id cookie is in place.
     */
    final void loadHtmlAd(final String adapter) {
        // A null WebView means the dialog was dismissed after loadWebAd. In that case the next
        // mediation adapter is tried, and no fill is reported only when there is none.
        if (webView == null) {
            if (!(mediationManager != null && mediationManager.next())) {
                contentLayout.removeAllViews();

                if (adCallback != null && !finished) {
                    adCallback.onLoadedAdInfo(false, "No fill");
                    setFinished(true);
                }

            }
            return;
        } else {
            // The adapter script is requested for the size string "320_480".
            String script = SciptSource.getAdapterScript(context, adapter, "320_480");
            adapterName = adapter;

            if (webView != null) {
                webView.onResume();
                // The ad server origin is used as the base URL, so relative links and cookies in
                // the script resolve against it.
                webView.loadDataWithBaseURL("https://adserver.example", script, "text/html; charset=utf-8", "UTF-8", null);
            }

            // Success is reported 500 ms later and skipped if the load finished in the meantime.
            // Because loadNotified is set now, a later AdapterSuccessCallback console message does
            // not report a second time.
            if (adCallback != null && !loadNotified) {
                loadNotified = true;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!finished) {
                            adCallback.onLoadedAdInfo(true, "");
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * Loads a mixed adapter whose adapter string holds unit parts joined by underscores. No
     * success is reported here; that waits for the script's AdapterSuccessCallback console
     * message.
     */
    final void loadSplitAd(final String adapter) {
        if (webView == null) {
            if (!(mediationManager != null && mediationManager.next())) {
                contentLayout.removeAllViews();

                if (adCallback != null && !finished) {
                    adCallback.onLoadedAdInfo(false, "No fill");
                    setFinished(true);
                }

            }
            return;
        } else {
            // For example, "a_b" splits into ["a","b"] and sets adapterName to "a", while "a"
            // alone gives one part and falls through to the next adapter or no fill.
            String unitArray[] = adapter.split("_");

            if (unitArray.length < 2) {
                if (!(mediationManager != null && mediationManager.next())) {
                    contentLayout.removeAllViews();

                    if (adCallback != null && !finished) {
                        adCallback.onLoadedAdInfo(false, "No fill");
                        setFinished(true);
                    }

                }
                return;
            } else {
                adapterName = unitArray[0];

                String script = SciptSource.getMixAdapterScript(context, adapter, unitArray);

                try {
                    if (webView != null) {
                        webView.onResume();
                        webView.loadDataWithBaseURL("https://adserver.example", script, "text/html; charset=utf-8", "UTF-8", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inflates the web layout, prepares cookies, and posts a WebViewSetupTask, which decides
     * whether to fetch the user-id cookie first or to load the adapter straight away.
     */
    final void loadWebAd(String adapter, String adUnitId) {
        try {
            setContentView(R.layout.fennera_interstitial_web);
            contentLayout = (LinearLayout) findViewById(R.id.t_layout);
            webView = (WebView) findViewById(R.id.webview);
            // Reset so that failures of this adapter can still be reported after an earlier
            // adapter ended its turn.
            finished = false;

            RelativeLayout btnLayout = (RelativeLayout) findViewById(R.id.btn_layout);
            if (btnLayout != null) {
                btnLayout.setOnClickListener(this);

                // In the FULL type the close button is moved 14 dp from the top and right edges.
                if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    int ap = Utils.convertDpToPx(context, 14);
                    params.setMargins(0, ap, ap, 0);
                    btnLayout.setLayoutParams(params);
                }
            }

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // The first call on each dialog writes an empty cookie value for the ad server origin
            // before the flag is set.
            if (!cookieInitialized) {
                cookieManager.setCookie("https://adserver.example", "");
            }
            cookieInitialized = true;

            // Posted to the main looper, so the WebView is configured after this method returns.
            new Handler(Looper.getMainLooper()).post(new WebViewSetupTask(this, adapter, adUnitId, cookieManager));
        } catch (Exception e) {
            e.printStackTrace();
            LogPrint.d("ERROR", "error => " + e.toString());
            // On any failure the next mediation adapter is tried first, and no fill is reported
            // only when none is left.
            if (!(mediationManager != null && mediationManager.next()) && adCallback != null && !finished) {
                adCallback.onLoadedAdInfo(false, "No fill");
                setFinished(true);
            }
        }
    }

    // Dialog.show() without the cached-ad handling of show()
    void showDialog() {
        // Used by PaletteCheckRunnable to show a bacon ad once its image check has passed.
        super.show();
    }

    /**
     * Retries every second until the SDK lookup for this context returns non-null, then clears
     * cached ad data and sizes the window using fullType.
     */
    protected void initWindow() {
        if (FenneraSDK.get(context) == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initWindow();
                }
            }, 1000);
            return;
        }

        // 인터스티셜 초기화시 캐시 데이터 삭제
        SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
        // Because build calls this method, calling build after loadAd throws away a preloaded ad.
        applyWindowLayout(fullType);

    }

    /**
     * FULL is 360 dp wide by the full screen height; SMALL is 300 by 300 dp; any other type is 320
     * dp wide by 80 % of the screen height, but at least 560 dp high. For example, at density 3
     * with a 1920 px screen, the default type gives 960 px by max(1536, 1680) = 1680 px, so
     * aspectRatio is 1.75.
     */
    private void applyWindowLayout(boolean fullType) {
        int adWidth, adHeight, convertWidth = 360, convertHeight = 0;
        float dimAmount;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        if (getWindow() != null) {
            WindowManager.LayoutParams lpWindow = getWindow().getAttributes();

            if (fullType) {
                adWidth = Utils.convertDpToPx(context, convertWidth);
                adHeight = metrics.heightPixels;

                lpWindow.width = adWidth;
                lpWindow.height = adHeight;
            } else if (popupType.equals(Key.INTERSTITIAL_TYPE.SMALL.toString())) {
                convertWidth = 300;
                convertHeight = 300;

                adWidth = Utils.convertDpToPx(context, convertWidth);
                adHeight = Utils.convertDpToPx(context, convertHeight);

                lpWindow.width = adWidth;
                lpWindow.height = adHeight;
            } else {
                adWidth = Utils.convertDpToPx(context, 320);
                adHeight = (int) (metrics.heightPixels * 0.8f);

                lpWindow.width = adWidth;
                lpWindow.height = adHeight;

                if (lpWindow.width < Utils.convertDpToPx(context, 320)) {
                    lpWindow.width = Utils.convertDpToPx(context, 320);
                }
                if (lpWindow.height < Utils.convertDpToPx(context, 560)) {
                    lpWindow.height = Utils.convertDpToPx(context, 560);
                }
            }

            aspectRatio = (float) lpWindow.height / (float) lpWindow.width;

            // A negative stored value means the default dim of 0.6 is used.
            dimAmount = SpManager.getFloat(context);  // if it is not set
            lpWindow.dimAmount = (dimAmount < 0) ? 0.6f : dimAmount;
            // Full type hides the status bar; the other types dim the activity behind the dialog.
            getWindow().addFlags(fullType ? WindowManager.LayoutParams.FLAG_FULLSCREEN : WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lpWindow);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * true also closes the dialog when it is showing; false only clears the flag and leaves the
     * window as it is.
     */
    final void setFinished(boolean finished) {
        this.finished = finished;
        if (finished) {
            close();
        }
    }

    /**
     * Sizes the window, clears any cached ad, and returns this for chaining.
     */
    public InterstitialDialog build() {
        initWindow();
        return this;
    }

    /**
     * Dismisses only when the context is an Activity that is not finishing. With any other context
     * the dialog is left showing. Exceptions from dismiss are caught.
     */
    public void close() {
        if (isShowing()) {
            if (context != null
                    && context instanceof Activity) {
                try {
                    if (!((Activity) context).isFinishing())
                        dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // The WebView is paused and the reference dropped before dismissing. loadHtmlAd,
        // loadSplitAd and WebViewSetupTask treat a null WebView as a dismissed dialog and move on
        // to the next adapter.
        if (webView != null) {
            webView.onPause();
            webView = null;
        }

        super.dismiss();

    }

    public boolean isLoaded() {
        // True when cached JSON exists or the mediation adapter reports loaded. The six-minute age
        // limit is checked only in requestAd, not here.
        return (!TextUtils.isEmpty(SpManager.getString(context, "Key.INTERSTITIAL_CACHE_DATA"))) || (adapterObject != null && adapterObject.isAdLoad());
    }

    public void loadAd() {
        // With the kids age level stored, every load reports no fill, and finished is left as it
        // was.
        if (SpManager.getBoolean(context, "Key.AGE_LEVEL_KIDS")) {
            if (adCallback != null) {
                adCallback.onLoadedAdInfo(false, "No fill");
            }
            return;
        }

        // Starts a new cycle: finished and loadNotified are cleared, and setFinished(false) does
        // not close anything.
        setFinished(false);
        loadNotified = false;

        // With no unit id the retries wait 300, 600, 900, 1200, 1500 and 1800 ms (6300 ms in
        // total). The next entry then sees a count of 6, resets it and reports "Empty UnitId".
        if (attemptCount.get() > 5) {
            attemptCount.getAndSet(0);
            if (adCallback != null) {
                adCallback.onLoadedAdInfo(false, "Empty UnitId");
                setFinished(true);
            }
            return;
        }

        if (!TextUtils.isEmpty(unitId)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // true makes requestAd cache the ad without showing it.
                    requestAd(true);
                }
            }, 10);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, attemptCount.incrementAndGet() * 300);
        }
    }


    public void loadBaconAd() {
        // Also called after a fresh bacon URL list has been downloaded.
        cacheBaconAd("");
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        try {
            // Back is ignored unless setBackCancel(true) was called. super is never called, so the
            // Dialog's default cancel does not run.
            if (backCancel) {
                if (isShowing()) {
                    dismiss();
                }
                if (adCallback != null) {
                    adCallback.onClosed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The close button reports a CLOSE click and onClosed, clears both content containers, and
        // dismisses.
        if (v.getId() == R.id.btn_layout) {
            if (adCallback != null) {
                adCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.CLOSE);
                adCallback.onClosed();
            }

            if (contentLayout != null) {
                contentLayout.removeAllViews();
            }

            if (fullImageLayout != null) {
                fullImageLayout.removeAllViews();
            }
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setAdListener(iFenneraInterstitialAdCallback callback) {
        // Can replace the callback given to the constructor; later reports go to the new one.
        adCallback = callback;
    }

    public InterstitialDialog setBackCancel(boolean backCancel) {
        // Chainable; read only in onBackPressed.
        this.backCancel = backCancel;
        return this;
    }

    public InterstitialDialog setImageSizeLimit(int imageSizeLimit) {
        // Chainable; passed to the next ad-data request.
        this.imageSizeLimit = imageSizeLimit;
        return this;
    }

    /**
     * FULL sets fullType, which only takes effect at the next initWindow, so it must come before
     * build. SHORTCUT is saved in preferences, so new dialogs start with it. Every type sets
     * popupType on this instance.
     */
    public InterstitialDialog setType(Key.INTERSTITIAL_TYPE type) {
        if (type == Key.INTERSTITIAL_TYPE.FULL) {
            fullType = true;
        } else if (type == Key.INTERSTITIAL_TYPE.SHORTCUT) {
            SpManager.setString(context, "Key.INTERSTITIAL_POPUP_TYPE", type.toString());
        }
        popupType = type.toString();
        return this;
    }

    public InterstitialDialog setUnitId(String unitId) {
        // Chainable; loadAd keeps retrying until this has been given a non-empty value.
        this.unitId = unitId;
        return this;
    }

    @Override
    public void show() {
        LogPrint.d("Intersitial show");

        // A loaded mediation adapter takes priority. Its show runs 10 ms later, and a false result
        // becomes no fill. onOpened is reported at once, whatever that result turns out to be.
        if (adapterObject != null && adapterObject.isAdLoad()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!adapterObject.show()) {
                        if (adCallback != null && !finished) {
                            setFinished(true);
                            LogPrint.d("Intersitial onLoadedAdInfo no fill");
                            adCallback.onLoadedAdInfo(false, "No fill");
                        }
                    }
                }
            }, 10);

            if (adCallback != null) {
                adCallback.onOpened();
            }
            return;
        }

        // Otherwise the cached JSON from a preload drives the display.
        final String cashData = SpManager.getString(context, "Key.INTERSTITIAL_CACHE_DATA");

        if (!TextUtils.isEmpty(cashData)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Cleared before rendering, so a second show without a new load reports
                        // "Empty Ad data".
                        SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");

                        if (mediationManager != null) {
                            String type = mediationManager.getCurMediationName();

                            // For these WebView adapters the page was already loaded by loadWebAd
                            // during the preload, so show only makes the dialog visible when the
                            // activity is visible and resumes the WebView.
                            if (TextUtils.equals(type, "mbadapter") || TextUtils.equals(type, "mbmixadapter")) {
                                if (finished) {
                                    return;
                                }
                                LogPrint.d(type + " call");
                                if (CommonUtils.isActivityVisible(context)) {
                                    if (!isShowing()) {
                                        InterstitialDialog.super.show();
                                    }
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (webView != null) {
                                                webView.onResume();
                                                webView.setFocusable(true);
                                            }
                                        }
                                    });
                                }
                            } else if (TextUtils.equals(type, "appbacon")) {
                                LogPrint.d("appbacon call");
                                showAdData(new JSONObject(cashData), true);
                            } else {
                                LogPrint.d("mediationManager not null call");
                                showAdData(new JSONObject(cashData), false);
                            }
                        } else {
                            LogPrint.d("mediationManager null call");
                            showAdData(new JSONObject(cashData), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (adCallback != null && !finished) {
                            setFinished(true);
                            adCallback.onLoadedAdInfo(false, "No fill");
                        }
                    }
                }
            });
        } else {
            // No adapter and no cache means loadAd has not completed a preload.
            LogPrint.d("Intersitial cashData Null");
            if (adCallback != null && !finished) {
                LogPrint.d("Interstitial onLoadedAdInfo Empty Ad data.. please load() first");
                setFinished(true);
                adCallback.onLoadedAdInfo(false, "Empty Ad data.. please load() first");
            }
        }
    }

    //region Call 1 Method : JSONObject > Show, WebView Show, Small Ad
    private void showSmallAd(final JSONObject ad_obj) {
        // Renders the SMALL type by embedding a 300x250 RectBannerView that parses the same JSON
        // again. The only check here is that the first client entry has data.
        try {
            JSONArray mixArray = ad_obj.getJSONArray("client");
            JSONObject infoObject = mixArray.getJSONObject(0);

            JSONArray dataArray = infoObject.getJSONArray("data");

            int data_length = dataArray.length();

            if (data_length == 0) {
                if (adCallback != null && !finished) {
                    setFinished(true);
                    adCallback.onLoadedAdInfo(false, "No fill");
                }
                return;
            }

            // When the activity is not visible it returns without any report, leaving the dialog
            // hidden and finished unchanged.
            if (!CommonUtils.isActivityVisible(context)) {
                return;
            }

            // super.show() skips this class's show, which would go through the cache logic again.
            super.show();

            if (adCallback != null) {
                adCallback.onOpened();
            }

            setContentView(R.layout.interstitial_fennera_small_layout);

            contentLayout = (LinearLayout) findViewById(R.id.container);

            RelativeLayout btnLayout = (RelativeLayout) findViewById(R.id.btn_layout);
            if (btnLayout != null) {
                btnLayout.bringToFront();
                btnLayout.setOnClickListener(this);

                if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    int ap = Utils.convertDpToPx(context, 14);
                    params.setMargins(0, ap, ap, 0);
                    btnLayout.setLayoutParams(params);
                }
            }

            // The banner uses the dialog's own unit id.
            final RectBannerView bannerView = new RectBannerView(context, "BANNER_300x250").setBannerUnitId(unitId);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    contentLayout.addView(bannerView);
                    bannerView.setMainLayout(ad_obj.toString());
                    bannerView.loadAdData(ad_obj.toString(), false);
                }
            }, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses ad JSON and renders one of several layouts. Non-bacon data is shaped as
     * {client:[{fenneraInfo, target, data:[ad, ...]}]} and only data[0] is used; bacon data is the
     * ad object itself. Any exception ends the cycle with no fill.
     */
    final void showAdData(final JSONObject json, boolean isBacon) {
        try {
            LogPrint.d("Intersitial AdData : " + json.toString());

            if (popupType.equals(Key.INTERSTITIAL_TYPE.SMALL.toString())) {
                showSmallAd(json);
                return;
            } else {
                JSONArray dataArray = null;
                JSONObject json_data_obj = null;
                String target = "";

                if (!isBacon) {
                    JSONArray mixArray = json.getJSONArray("client");
                    JSONObject infoObject = mixArray.getJSONObject(0);
                    fenneraInfo = infoObject.optString("fenneraInfo");
                    dataArray = infoObject.getJSONArray("data");
                    target = infoObject.optString("target");

                    if (dataArray.length() == 0) {
                        // 광고 할당 잘못된경우 처리 필요
                        if (adCallback != null && !finished) {
                            setFinished(true);
                            adCallback.onLoadedAdInfo(false, "No fill");
                        }
                        return;
                    }
                } else {
                    json_data_obj = json;
                }

                // Re-applies the default (non-full) size when sizeDirty is set; the flag is then
                // cleared either way.
                if (sizeDirty) {
                    applyWindowLayout(false);
                }
                sizeDirty = false;

                // When the activity is not visible it returns silently, with no report and no
                // show.
                if (!CommonUtils.isActivityVisible(context)) {
                    LogPrint.d("Intersitial isActivityVisible  false");
                    return;
                }

                // super.show() skips the overridden show, which would read the cache again.
                super.show();
                LogPrint.d("Intersitial updateUI !!!!!!");

                if (adCallback != null) {
                    adCallback.onOpened();
                }

                // Bacon or Fennera data 둘다 처리 가능
                if (!isBacon) {
                    json_data_obj = dataArray.getJSONObject(0);
                }

                String pcode = json_data_obj.optString("pcode");
                // Falls back to the dialog's unit id when the ad has no "s" value; the impression
                // URL uses it.
                final String adCode = TextUtils.isEmpty(json_data_obj.optString("s")) ? unitId : json_data_obj.optString("s");
                final String siteUrl = json_data_obj.optString("site_url");
                final String userid = json_data_obj.optString("user_id");
                final String appIcon = json_data_obj.optString("drc_link", "");
                final String clickThrough;

                if (isBacon) {
                    String link = json_data_obj.optString("drc_link", "");
                    clickThrough = link;
                } else {
                    // The click URL comes from drcUrl when that is non-empty, and otherwise from
                    // purl.
                    String drcUrl = TextUtils.isEmpty(json_data_obj.optString("drcUrl")) ? "purl" : "drcUrl";
                    clickThrough = json_data_obj.optString(drcUrl);
                }

                final String NativeADkey;
                if (isBacon) {
                    // 보여주는 url 에 붙어있는 slink를 가져와서 bypass 할 수 있도록한다.
                    Uri myUri = Uri.parse(clickThrough);
                    if (!TextUtils.isEmpty(myUri.getQueryParameter("slink"))) {
                        String slinkParam = myUri.getQueryParameter("slink");
                        // A URL-encoded slink value is decoded, and the decoded value becomes the
                        // link that is opened on click.
                        NativeADkey = URLDecoder.decode(slinkParam, "UTF-8");
                    } else {
                        NativeADkey = clickThrough;
                    }
                } else {
                    NativeADkey = clickThrough;
                }


                final String siteName;
                final String siteCode;
                if (isBacon) {
                    // Bacon text fields are URL-encoded. A malformed value throws, and the outer
                    // catch turns that into no fill.
                    siteName = URLDecoder.decode(json_data_obj.optString("site_title"), "UTF-8");
                    siteCode = URLDecoder.decode(json_data_obj.optString("site_code"), "UTF-8");
                } else {
                    siteName = json_data_obj.optString("site_name");
                    // For other ads the site code is the "sc" query parameter of the click URL.
                    siteCode = CommonUtils.getParameter(NativeADkey, "sc");
                }

                final String advrtsCode = json_data_obj.optString("advrtsReplcCode", "");
                final String ctaText= json_data_obj.optString("cta_text", "");
                final String increaseLink = json_data_obj.optString("increaseViewKey");
                final int[] layoutArray = new int[3];

                layoutArray[0] = R.layout.fennera_interstitial_bg;
                layoutArray[1] = R.layout.fennera_interstitial_bg2;
                layoutArray[2] = R.layout.fennera_interstitial_bg3;

                // Layout 0 is used for bacon ads, ads with a pcode, and ads where either full-size
                // image path has its last dot at index 30 or later. Otherwise, including empty
                // paths whose lastIndexOf is -1, a random background is picked.
                int idx = 0;
                if (!isBacon && TextUtils.isEmpty(pcode)) {
                    if (json_data_obj.optString("mimg_720_1230").lastIndexOf(".") < 30 && json_data_obj.optString("mimg_800_1500").lastIndexOf(".") < 30) {
                        // 랜덤배경
                        Random random = new Random();

                        // nextInt(2) + 1 gives 1 or 2, so layout 0 is never picked at random.
                        idx = random.nextInt(layoutArray.length - 1) + 1;
                    }
                }

                setContentView(layoutArray[idx]);

                fullImageLayout = (RelativeLayout) findViewById(R.id.fullimg_layout);
                contentLayout = (LinearLayout) findViewById(R.id.t_layout);
                final RelativeLayout btnLayout = (RelativeLayout) findViewById(R.id.btn_layout);

                if (btnLayout != null) {
                    btnLayout.setOnClickListener(this);

                    if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                        int ap = Utils.convertDpToPx(context, 14);
                        params.setMargins(0, ap, ap, 0);
                        btnLayout.setLayoutParams(params);
                    }
                }

                // A non-empty pcode selects the product layout in the else branch, which has price
                // and call-to-action handling.
                if (TextUtils.isEmpty(pcode)) {
                    switch (idx) {
                        case 0: {
                            // Layout 0 walks six image fields in priority order and uses the first
                            // with an exact jpg, png or gif extension. Slots 0 and 1 fill the
                            // whole image area, slot 2 also shows the description block, and slots
                            // 2 to 5 show as a sharp picture over a blurred copy.
                            final ImageView interstitialBg = (ImageView) findViewById(R.id.fennera_light);
                            interstitialBg.setVisibility(View.INVISIBLE);
                            View.inflate(context, R.layout.interstitial_fennera_ad_layout2, contentLayout);
                            ImageView closeBtn = (ImageView) contentLayout.findViewById(R.id.blur_img);
                            ImageView tImage = (ImageView) contentLayout.findViewById(R.id.t_img);
                            TextView tTitle = (TextView) contentLayout.findViewById(R.id.t_title);
                            LinearLayout desc_fennera_layout = (LinearLayout) contentLayout.findViewById(R.id.desc_fennera_layout);
                            TextView desc = (TextView) contentLayout.findViewById(R.id.t_desc);

                            if (fullImageLayout != null) {
                                fullImageLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                            }

                            // The title uses pnm when present and falls back to the site name.
                            String pnm = TextUtils.isEmpty(json_data_obj.optString("pnm")) ? siteName : json_data_obj.optString("pnm");

                            tTitle.setText(pnm);

                            String title_desc = json_data_obj.optString("desc");
                            if (TextUtils.isEmpty(title_desc)) {

                                if (isBacon) {
                                    // Bacon descriptions are URL-encoded and are decoded here.
                                    title_desc = URLDecoder.decode(json_data_obj.optString("site_desc1"));
                                } else {
                                    title_desc = json_data_obj.optString("site_desc1");
                                }
                            }

                            desc.setText(title_desc);

                            final ImageView blurImage = closeBtn;
                            final RelativeLayout cB = btnLayout;

                            final String[] imgType = new String[6];
                            final String simg = json_data_obj.optString("mimg_720_1230");
                            final String mimg = json_data_obj.optString("mimg_800_1500");
                            final String rimg = json_data_obj.optString("mimg_640_350");
                            final String limg = json_data_obj.optString("mimg_850_800");
                            final String himg = json_data_obj.optString("mimg_250_250");
                            final String img = json_data_obj.optString("img");

                            imgType[0] = simg;
                            imgType[1] = mimg;
                            imgType[2] = rimg;
                            imgType[3] = limg;
                            imgType[4] = himg;
                            imgType[5] = img;

                            for (int i = 0; i < imgType.length; i++) {
                                String imgUrl = imgType[i];
                                // The extension is the text after the last dot. For example
                                // "a/b.png" gives "png", while a path with no dot gives the whole
                                // string and is skipped.
                                String imgextention = imgUrl.substring(imgUrl.lastIndexOf(".") + 1);
                                if (imgextention.equals("jpg") || imgextention.equals("png") || imgextention.equals("gif")) {
                                    int sI = i;

                                    if (sI < 2) {
                                        if (fullImageLayout != null) {
                                            fullImageLayout.bringToFront();
                                        }

                                        if (cB != null) {
                                            cB.bringToFront();
                                        }

                                        // A new full-size ImageView is created inside
                                        // fullImageLayout to hold the full image. The variable is
                                        // reused for it.
                                        closeBtn = new ImageView(context);
                                        closeBtn.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                                        fullImageLayout.addView(closeBtn);
                                        final String fullImage = imgType[i];

                                        LogPrint.d("!!!!!!!!!!!!!! fullImage : " + closeBtn.getWidth() + ":" + closeBtn.getHeight());

                                        Glide.with(context).load(fullImage)
                                                .fitCenter()
                                                .dontAnimate()
                                                .listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        return false;
                                                    }
                                                }).into(closeBtn);

                                        // A bacon ad keeps the dialog hidden. Loading the icon
                                        // into the same view makes Glide replace the earlier
                                        // request, and IconLoadListener decides whether the dialog
                                        // may be shown.
                                        if (isBacon) {
                                            super.hide();

                                            Glide.with(context).load(json_data_obj.optString("img")).fitCenter().dontAnimate().listener(
                                                    new IconLoadListener(this, isBacon, siteName, siteUrl, closeBtn)
                                            ).into(closeBtn);
                                        }
                                    } else {
                                        if (sI == 2) {
                                            desc_fennera_layout.setVisibility(View.VISIBLE);
                                        }

                                        if (blurImage != null) {
                                            final ImageView cI = tImage;

                                            Glide.with(context).load(imgType[sI]).fitCenter().dontAnimate().into(tImage);

                                            if (isBacon) {
                                                super.hide();
                                            }

                                            // At this point the variable still holds the blur_img
                                            // view, which is dimmed to half opacity.
                                            closeBtn.setAlpha(0.5f);

                                            // The blurred copy goes into the background first; the
                                            // listener then loads the sharp copy into the picture
                                            // view. On failure, the picture view is first widened
                                            // to full width.
                                            Glide.with(context).load(imgType[sI]).transform(new BlurTransformation(context, 5)).fitCenter().dontAnimate().listener(
                                                    new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                                                            RelativeLayout.LayoutParams fullSize = (RelativeLayout.LayoutParams) cI.getLayoutParams();
                                                            fullSize.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                            cI.setLayoutParams(fullSize);
                                                            Glide.with(context).load(imgUrl).fitCenter().centerCrop().dontAnimate().into(cI);

                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                                            try {
                                                                if (isBacon) {
                                                                    // A palette result of 16777215 ends a bacon ad with
                                                                    // "No Image" before the dialog is ever shown.
                                                                    if (cI.getDrawable() != null && CommonUtils.setPalette(((BitmapDrawable) cI.getDrawable()).getBitmap()) == 16777215) {
                                                                        if (adCallback != null && !finished) {
                                                                            setFinished(true);
                                                                            adCallback.onLoadedAdInfo(false, "No Image");
                                                                        }
                                                                        return false;
                                                                    }

                                                                    if (!CommonUtils.isActivityVisible(context)) {
                                                                        return false;
                                                                    }

                                                                    // A bacon ad becomes visible only after its image
                                                                    // has passed the check.
                                                                    InterstitialDialog.super.show();
                                                                }

                                                                Glide.with(context).load(imgUrl).fitCenter().centerCrop().dontAnimate().into(cI);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                if (adCallback != null && !finished) {
                                                                    setFinished(true);
                                                                    adCallback.onLoadedAdInfo(false, "No Image");
                                                                }
                                                            }
                                                            return false;
                                                        }
                                                    }).into(blurImage);
                                        }
                                    }

                                    // Only the first usable image is used. If none of the six
                                    // fields qualifies, no image is loaded and nothing is
                                    // reported.
                                    break;
                                }
                            }
                        }
                        break;

                        case 1:
                        case 2: {
                            // Background 2 pairs with ad layout 2, and background 3 with ad layout
                            // 3.
                            View.inflate(context, (idx == 1) ? R.layout.interstitial_fennera_ad_layout2 : R.layout.interstitial_fennera_ad_layout3, contentLayout);
                            ImageView logo1Img = (ImageView) contentLayout.findViewById(R.id.logo1_img);
                            ImageView logo2Img = (ImageView) contentLayout.findViewById(R.id.logo2_img);
                            ImageView tImage = (ImageView) contentLayout.findViewById(R.id.t_img);
                            ImageView tBtn = (ImageView) contentLayout.findViewById(R.id.t_btn);
                            TextView tTitle = (TextView) contentLayout.findViewById(R.id.t_title);
                            TextView tDesc = (TextView) contentLayout.findViewById(R.id.t_desc);

                            final String logo2 = json_data_obj.optString("logo2");
                            final String schonLogo = json_data_obj.optString("schon_logo");
                            final String limg = json_data_obj.optString("mimg_850_800");
                            final String gimg = json_data_obj.optString("mimg_250_250");
                            final String img = json_data_obj.optString("img");

                            final String[] imgType = new String[3];

                            imgType[0] = limg;
                            imgType[1] = gimg;
                            imgType[2] = img;

                            for (int i = 0; i < imgType.length; i++) {
                                String imgUrl = imgType[i];

                                String imgextention = imgUrl.substring(imgUrl.lastIndexOf(".") + 1);
                                // This check uses contains, not an exact match, so for example
                                // "p.png?v=2" gives "png?v=2" and is accepted here, although
                                // layout 0 would reject it.
                                if (imgextention.contains("jpg") || imgextention.contains("png") || imgextention.contains("gif")) {
                                    Glide.with(context).load(imgType[i]).fitCenter().centerCrop().dontAnimate().into(tImage);
                                    break;
                                }
                            }

                            if (!TextUtils.isEmpty(logo2)) {
                                Glide.with(context).load(logo2).into(logo1Img);
                            }

                            if (!TextUtils.isEmpty(schonLogo)) {
                                Glide.with(context).load(schonLogo).into(logo2Img);
                            }

                            // The click-button drawable matches the chosen layout.
                            Glide.with(context).load((idx == 1) ? R.drawable.interstitial_click_2 : R.drawable.interstitial_click_3).fitCenter().into(tBtn);

                            // The title prefers desc over pnm; the description prefers site_desc1
                            // over site_desc2.
                            String pnm = json_data_obj.optString("desc");
                            if (TextUtils.isEmpty(pnm)) {
                                pnm = json_data_obj.optString("pnm");
                            }

                            String desc = json_data_obj.optString("site_desc1");
                            if (TextUtils.isEmpty(desc)) {
                                desc = json_data_obj.optString("site_desc2");
                            }
                            tTitle.setText(pnm);
                            tDesc.setText(desc);
                        }
                        break;
                    }

                } else {
                    // The product layout hides the bacon background and shows the light image
                    // instead.
                    RelativeLayout bgLayout = (RelativeLayout) findViewById(R.id.bacon_bg);
                    if (bgLayout != null) {
                        bgLayout.setVisibility(View.GONE);
                    }

                    ImageView lightImage = (ImageView) findViewById(R.id.fennera_light);
                    if (lightImage != null) {
                        lightImage.setVisibility(View.VISIBLE);
                    }


                    View.inflate(context, R.layout.interstitial_sr_layout, contentLayout);
                    fullImageLayout.setBackgroundColor(Color.parseColor("#eaeaea"));

                    ImageView titleLogo = (ImageView) contentLayout.findViewById(R.id.t_logo);
                    ImageView titleImage = (ImageView) contentLayout.findViewById(R.id.t_img);
                    TextView titleText = (TextView) contentLayout.findViewById(R.id.t_title);
                    TextView price = (TextView) contentLayout.findViewById(R.id.t_price);
                    TextView title1 = (TextView) contentLayout.findViewById(R.id.t_title1);
                    TextView title2 = (TextView) contentLayout.findViewById(R.id.t_title2);
                    ImageView blurImage = (ImageView) contentLayout.findViewById(R.id.blur_img);
                    RelativeLayout image_layout = (RelativeLayout) contentLayout.findViewById(R.id.image_layout);

                    String logo = json_data_obj.optString("logo2");
                    if (!TextUtils.isEmpty(logo)) {
                        Glide.with(context).load(logo).into(titleLogo);
                    }

                    String title = json_data_obj.optString("pnm");
                    String priceText = json_data_obj.optString("price");
                    if (TextUtils.isEmpty(title)) {
                        title = json_data_obj.optString("site_desc1");
                    }

                    title1.setText(json_data_obj.optString("site_name"));
                    title2.setText(json_data_obj.optString("site_desc"));

                    if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                        titleText.setMaxLines(2);
                    }
                    titleText.setText(title);

                    // An advrtsReplcCode of "02" or "2" restyles the price view as a rounded
                    // call-to-action button showing cta_text. Any other code shows the price with
                    // thousands separators.
                    if ((TextUtils.equals(advrtsCode, "02") || TextUtils.equals(advrtsCode, "2"))) {
                        ViewGroup.LayoutParams params = price.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.height = Utils.convertDpToPx(context, 36);
                        price.setLayoutParams(params);
                        price.setGravity(Gravity.CENTER);
                        price.setMinWidth(Utils.convertDpToPx(context, 200));
                        price.setTextColor(Color.WHITE);
                        price.setPadding(Utils.convertDpToPx(context, 20), 2, Utils.convertDpToPx(context, 20), 2);
                        price.setText(ctaText);
                        price.setTextSize(Utils.convertDpToPx(context, 6));
                        price.setBackground(context.getResources().getDrawable(R.drawable.round_banner_text));
                    } else {
                        if (!TextUtils.isEmpty(priceText)) {
                            if (price != null) {
                                price.setText(CommonUtils.getCommaNumeric(priceText));
                            }
                        }
                    }

                    String img = json_data_obj.optString("img");

                    if (!TextUtils.isEmpty(img)) {
                        String imgTypeCheck = img.substring(img.lastIndexOf(".") + 1);

                        if (imgTypeCheck.contains("jpg") || imgTypeCheck.contains("png") || imgTypeCheck.contains("gif")) {

                            RelativeLayout.LayoutParams imgSize = (RelativeLayout.LayoutParams) image_layout.getLayoutParams();
                            // The image area is made square, with the window width minus its side
                            // margins. For example, a 960 px window with 48 px margins gives 864
                            // by 864.
                            imgSize.width = imgSize.height = getWindow().getAttributes().width - imgSize.leftMargin - imgSize.rightMargin;
                            image_layout.setLayoutParams(imgSize);

                            if (blurImage != null) {
                                final ImageView cI = titleImage;
                                final String imgUrl = img;

                                // The blurred copy fills the background. The sharp copy is loaded
                                // whether the blurred load succeeds or fails.
                                Glide.with(context).load(imgUrl)
                                        .transform(new BlurTransformation(context, 5))
                                        .dontAnimate()
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                                                Glide.with(context).load(imgUrl).fitCenter().centerCrop().dontAnimate().into(cI);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                                Glide.with(context).load(imgUrl).fitCenter().centerCrop().dontAnimate().into(cI);
                                                return false;
                                            }
                                        }).into(blurImage);
                            } else {
                                Glide.with(context).load(img).fitCenter().centerCrop().dontAnimate().into(titleImage);
                            }
                        } else {
                            // An img value without a recognised extension ends the show with no
                            // fill.
                            if (adCallback != null) {
                                adCallback.onLoadedAdInfo(false, "No fill");
                            }
                            dismiss();
                            return;
                        }
                    }
                }

                // For click links marked adgubun=AT, the site code's frequency record is updated.
                if (NativeADkey.contains("adgubun=AT")) {
                    if (!TextUtils.isEmpty(siteCode)) {
                        CommonUtils.setApFrequency(context, siteCode);
                    }
                }

                // An impression is sent only when increaseViewKey is present, using the ad code
                // and the client entry's target.
                if (!TextUtils.isEmpty(increaseLink)) {
                    Utils.sendAdImpression(context, "www.adserver.example/servlet/API/ver3.0/JSON/sNo/" + adCode + "/VIEW", increaseLink, target, 1);
                }

                ImageView bgImage = (ImageView) findViewById(R.id.fennera_mark);

                if (bgImage != null) {
                    bgImage.bringToFront();

                    if (!TextUtils.isEmpty(fenneraInfo)) {
                        bgImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Utils.getBrowserPackageName(context, fenneraInfo, false);
                            }
                        });
                    }
                }

                final JSONObject info = json_data_obj;

                // The whole image area is the click target. For a bacon ad, a click creates a
                // shortcut, records the install and opens the decoded slink; any other ad opens
                // the click link.
                fullImageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adCallback != null) {
                            adCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
                        }

                        if (isBacon) {
                            try {
                                String site_icon = info.optString("site_icon");

                                // The shortcut icon is site_icon when it contains ".png",
                                // otherwise mimg_250_250, or img when that is empty.
                                if (!site_icon.contains(".png")) {
                                    site_icon = info.optString("mimg_250_250");
                                    if (TextUtils.isEmpty(site_icon)) {
                                        site_icon = info.optString("img");
                                    }
                                }

                                Utils.makeShortCutAndShow(context, siteName, site_icon, appIcon);
                                new BaconDB(context).insertInstallIcon(siteName, siteUrl);
                                Utils.getBrowserPackageName(context, NativeADkey, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Utils.getBrowserPackageName(context, NativeADkey, false);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (adCallback != null && !finished) {
                setFinished(true);
                adCallback.onLoadedAdInfo(false, "No fill");
            }
            // A collection is requested after a rendering failure.
            System.gc();
        }
    }
    // endregion

    //region Call2 Method > requestAd (Request Ad)
    protected void requestAd(boolean isLoad) {
        // With isLoad true, it caches or preloads without showing; with false, it renders right
        // away.
        adLoading = false;

        // For example, data cached at T is reused at T+5 min, but at T+7 min it is past the 360000
        // ms limit and gets cleared.
        if (System.currentTimeMillis() > (SpManager.getLong(context, "Key.INTERSTITIAL_CACHE_DATA_TIME") + (60 * 6 * 1000L))) {  // 6분이상 은 새로 받아옴
            SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
        }

        final String cashData = SpManager.getString(context, "Key.INTERSTITIAL_CACHE_DATA");

        if (!TextUtils.isEmpty(cashData)) {
            // A preload that finds a valid cache reports loaded once and dismisses, without any
            // network call.
            if (isLoad) {
                if (adCallback != null && !loadNotified) {
                    LogPrint.d("Interstitial loadAd onLoadedAdInfo");
                    loadNotified = true;
                    adCallback.onLoadedAdInfo(true, "");
                }
                dismiss();
                return;
            }

            // A direct show renders the cached data on the main looper and then clears it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        showAdData(new JSONObject(cashData), false);
                        SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
                    } catch (JSONException e) {
                        e.toString();
                        SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
                        if (adCallback != null && !finished) {
                            setFinished(true);
                            adCallback.onLoadedAdInfo(false, "No fill");
                        }
                    }
                }
            });
            return;
        }

        // network not connected
        if (!Utils.isConnectNetwork(context)) {
            if (adCallback != null && !finished) {
                LogPrint.d("Interstitial loadAd noConnectNetwork");
                adCallback.onLoadedAdInfo(false, "noConnectNetwork");
                setFinished(true);
            } else {
                // With no callback, or once finished, it dismisses instead, and a direct show also
                // finishes the hosting activity.
                dismiss();
                if (!isLoad) {
                    ((Activity) context).finish();
                }
            }
            return;
        }

        Map<String, String> params = CommonUtils.getDefaultParams(context);
        // The request parameters are the defaults plus the unit id under "s".
        params.put("s", unitId);

        // isLoad travels as preloadOnly, so AdDataRunnable knows whether to cache or to show.
        CommonUtils.getFenneraAdData(context, unitId, params, false, imageSizeLimit, false, new CommonAdLoadCallback(this, isLoad));
    }
    // endregion
}
