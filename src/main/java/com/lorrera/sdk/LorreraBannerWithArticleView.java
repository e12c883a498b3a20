/*
 * Shows a banner ad next to an article headline and reloads both on a timer. loadAd is the entry
 * point and sets isInLoading so that only one load runs at a time. excuteLoadAd may first fetch a
 * server refresh interval. requestFrameCodeAnLoadAd then fetches the view type, builds the layout,
 * starts the article request and calls realLoadAd, which gets the sort list and runs mediation.
 * Either updateUIWith binds JSON ad data or only the article is refreshed. isSendedCallback allows
 * one onLoadedAdInfo call per cycle, and getRealInterval, built from the client and server
 * intervals, drives the main-looper refresh runnable that stop, restart and destroyAd control.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.Utils;
import com.lorrera.manager.iFenneraMediationCallback;
import com.lorrera.sdk.api.MWRequestArticle;
import com.lorrera.sdk.api.MWRequestFrameClick;
import com.lorrera.sdk.api.MWRequestFrameImpression;
import com.lorrera.sdk.api.MWRequestGetViewType;
import com.lorrera.sdk.api.MWRequestReloadInterval;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWCommonRequestInterface;
import com.lorrera.sdk.callback.iBannerCallback;
import com.lorrera.sdk.custom.witharticle.BannerWithArticleViewModel;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.AdDataResponseDataModel;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.models.MWViewTypeResponseModel;
import com.lorrera.sdk.models.LorreraArticleModel;
import com.lorrera.sdk.models.LorreraConfigModel;
import com.lorrera.sdk.models.LorreraConfigResponseModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreraBannerWithArticleView extends RelativeLayout implements MWCommonRequestInterface {
    /**
     * Floor for the refresh interval, in seconds, applied to both the client and the server
     * values; 0 is never raised because it means refresh is off.
     */
    private final int MIN_INTERVAL = 60;

    private String mSessionId;
    private String mScriptNo;
    private final Context mContext;
    private Handler mScheduleHandler;
    private iBannerCallback mIBannerAdCallback = null;
    private AdapterObject oldAdapter = null;
    private int mInterval = 0;
    /**
     * -999 marks that the server interval has never been fetched, which excuteLoadAd checks; any
     * negative value makes getRealInterval fall back to mInterval.
     */
    private int mServerInterval = -999;
    /**
     * Set in loadAd and cleared on every success, failure and mediation-result path, so a second
     * loadAd during a running load is dropped.
     */
    private boolean isInLoading = false;
    private boolean viewVisible;
    /**
     * Counts consecutive runnable runs that did not refresh; past 100 the runnable stops
     * rescheduling itself and periodic refresh ends.
     */
    private int waitCount;
    /**
     * Reset to false at the start of each realLoadAd cycle and set when the first result is
     * reported; the runnable refreshes only after the previous cycle has reported.
     */
    private boolean isSendedCallback;
    private MediationManager mediationManager;
    /**
     * Wall-clock time in milliseconds of the last refresh started by the runnable; it starts at 0,
     * so the first elapsed-time check passes.
     */
    private long prev_scheduleTime;
    private FrameLayout containerFrameLayout;
    private AdapterObject mBannerAdapter;
    private String mArticleUnitID;
    LorreraArticleModel articleModel;
    /**
     * Keeps a second article request from starting while one is in flight.
     */
    private boolean isInLoadArticle = false;
    private BannerWithArticleViewModel bannerWithArticleViewModel = new BannerWithArticleViewModel();

    public LorreraBannerWithArticleView(Context context) {
        super(context);
        mContext = context;
        isInLoading = false;
        // Every constructor runs onInit, so views inflated from XML also get the container frame
        // and the SDK init.
        onInit();
    }

    public LorreraBannerWithArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        isInLoading = false;
        onInit();
    }

    public LorreraBannerWithArticleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        isInLoading = false;
        onInit();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public int getDescendantFocusability() {
        return super.getDescendantFocusability();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        LogPrint.d("hasWindowFocus = " + hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Only GONE and VISIBLE are handled, so INVISIBLE leaves the adapter as it is; viewVisible
     * changes only when an adapter exists.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        LogPrint.d("onWindowVisibilityChanged = " + visibility);
        if (mBannerAdapter != null) {
            if (visibility == GONE) {
                viewVisible = false;
                mBannerAdapter.onPause();
            } else if (visibility == VISIBLE) {
                viewVisible = true;
                mBannerAdapter.onResume();
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Restarts the timer only if stop() paused it and the interval is positive; the new run waits
     * a full interval rather than the time left over.
     */
    public void restart() {
        if (getRealInterval() > 0 && isPaused) {
            LogPrint.d("RefreshHnadler - Restart");
            isPaused = false;
            bannerSchedule();
        }
        if (mBannerAdapter != null) {
            mBannerAdapter.onResume();
        }
    }

    /**
     * isPaused is set only when a handler already exists, so if no schedule was ever created,
     * restart() will not start one.
     */
    public void stop() {
        if (mScheduleHandler != null) {
            LogPrint.d("RefreshHnadler - Pause");
            isPaused = true;
            mScheduleHandler.removeCallbacks(runnableCode);
        }
        if (mBannerAdapter != null) {
            mBannerAdapter.onPause();
        }
    }

    /**
     * The pending refresh is removed at once on the calling thread, while the adapter teardown and
     * view removal are posted to the main thread.
     */
    public void destroyAd() {
        stopScheduler();
        MainThreadHandler.post(() -> {
            try {
                if (mBannerAdapter != null) {
                    mBannerAdapter.onPause();
                    mBannerAdapter.destroy();
                    mBannerAdapter = null;
                }
                removeAllViews();
            } catch (Exception e) {
                LogPrint.d("DestroyAd() Error : " + e.getLocalizedMessage());
            }
        });
    }

    private void stopScheduler() {
        if (mScheduleHandler != null) {
            mScheduleHandler.removeCallbacks(runnableCode);
        }
    }

    public void setAdListener(iBannerCallback mIBannerAdCallback) {
        this.mIBannerAdCallback = mIBannerAdCallback;
    }

    private boolean isPaused = false;

    /**
     * Refresh tick. It reloads only when the screen is on, the last cycle has reported, and at
     * least one interval has passed since prev_scheduleTime. With a 60 s interval, a run at 59,990
     * ms elapsed takes the retry branch and waits another full interval.
     */
    private final Runnable runnableCode = new Runnable() {
        @Override
        public void run() {
            LogPrint.d("RefreshHnadler - Runnable start");
            if (mScheduleHandler != null) {
                PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                LogPrint.d("RefreshHnadler - Refresh Start");
                // A screen-off state or an unreported cycle counts toward waitCount instead of
                // loading.
                if (pm.isScreenOn() && isSendedCallback) {
                    waitCount = 0;
                    if (System.currentTimeMillis() - prev_scheduleTime >= getRealInterval() * 1000L) {
                        prev_scheduleTime = System.currentTimeMillis();
                        LogPrint.d("RefreshHnadler - Refresh");
                        loadAd();
                        // No reschedule here, because loadAd leads to realLoadAd, which posts the
                        // next run when the interval is positive.
                        return;
                    } else {
                        LogPrint.d("RefreshHnadler - Retry " + System.currentTimeMillis() + "," + prev_scheduleTime + "," + (System.currentTimeMillis() - prev_scheduleTime)+","+getRealInterval() * 1000 );
                    }
                } else {
                    waitCount++;
                    if (waitCount > 100) {
                        LogPrint.d("RefreshHnadler - Not Refresh, Count is " + waitCount);
                        return;
                    }
                }
            } else {
                waitCount++;
                if (waitCount > 100) {
                    LogPrint.d("RefreshHnadler - Stop Refresh Handler " + waitCount);
                    return;
                } else {
                    LogPrint.d("RefreshHnadler - Not Refresh, Count is " + waitCount);
                }
            }
            bannerSchedule();
        }
    };

    /**
     * Creates the main-looper handler lazily, otherwise removes the pending run first, so that at
     * most one run of runnableCode is queued.
     */
    private void bannerSchedule() {
        if (mScheduleHandler == null) {
            LogPrint.d("RefreshHnadler - Create New Scheduler");
            mScheduleHandler = new Handler(Looper.getMainLooper());
        } else {
            LogPrint.d("RefreshHnadler - Remove Old Schedule");
            stopScheduler();
        }
        int realInterval = getRealInterval();
        LogPrint.d("RefreshHnadler - New Schedule Add : " + realInterval);
        mScheduleHandler.postDelayed(runnableCode, realInterval * 1000L);
    }

    /**
     * The same id serves both as the ad script number and as the article unit id for
     * MWRequestArticle.
     */
    public LorreraBannerWithArticleView setBannerUnitId(String bannerUnitId) {
        try {
            mScriptNo = bannerUnitId;
            mArticleUnitID = bannerUnitId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Clamps the client interval: 0 stays 0 (off), 90 stays 90, and 30 or a negative value such as
     * -5 becomes 60, since any nonzero value below MIN_INTERVAL is raised.
     */
    public LorreraBannerWithArticleView setInterval(int interval) {
        // > 0 is Mean Sec, 0 is Mean Turn Off
        try {
            if (interval == 0 || interval >= MIN_INTERVAL) {
                this.mInterval = interval;
            } else {
                this.mInterval = MIN_INTERVAL;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * A non-negative server value takes precedence. Server 0 gives 0 (off) even if the client set
     * 120, server 30 gives 60, and server -999 returns mInterval unchanged.
     */
    private int getRealInterval() {
        int retVal = mServerInterval;
        if (retVal < 0) { //Set Client Interval
            retVal = mInterval;
        } else if (retVal != 0 && retVal < MIN_INTERVAL) {
            retVal = MIN_INTERVAL;
        }
        return retVal;
    }

    private void excuteLoadAd() {
        // The config is requested if the interval was never fetched, or if client refresh is on
        // and the server value is still negative. Once the server supplies a non-negative value,
        // later loads skip this request.
        if (mServerInterval == -999 || (mInterval > 0 && mServerInterval < 0)) {
            MWRequestReloadInterval.requestWith(mContext, mScriptNo, new LorreRaApiResponseCallback() {
                public void handleConfigResponse(LorreraConfigResponseModel model) {
                    MainThreadHandler.post(() -> loadAdWithConfig(model));
                }

                private void loadAdWithConfig(LorreraConfigResponseModel model) {
                    // If the response has no config for this script, mServerInterval keeps its old
                    // value, so a later load may ask again.
                    LorreraConfigModel configModel = model.getConfigModel(mScriptNo);
                    if (configModel != null) {
                        mServerInterval = configModel.refreshInterval;
                    }
                    requestFrameCodeAnLoadAd();
                }

                @Override
                public void onFailure(Exception e) {
                    // A config failure does not stop the ad load; it goes on with whatever
                    // interval is already known.
                    MainThreadHandler.post(() -> loadAdAfterConfigFailure());
                }

                private void loadAdAfterConfigFailure() {
                    requestFrameCodeAnLoadAd();
                }

                @Override
                public void onSuccess(Object result) {
                    handleConfigResponse((LorreraConfigResponseModel) result);
                }
            });
        } else {
            requestFrameCodeAnLoadAd();
        }
    }

    /**
     * Builds the inner FrameLayout at the fixed rect banner dimensions but does not attach it;
     * showAdData adds it once ad data arrives.
     */
    private void onInit() {
        setGravity(Gravity.CENTER);
        LorreraSDK.initSDK(mContext);
        containerFrameLayout = new FrameLayout(mContext);
        int adWidth = (int) mContext.getResources().getDimension(R.dimen.rect_banner_width_360);
        int adHeight = (int) mContext.getResources().getDimension(R.dimen.rect_banner_height_100);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adWidth, adHeight);
        containerFrameLayout.setLayoutParams(params);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
    }

    /**
     * The view type selects which layout the view model builds inside containerFrameLayout. A
     * network error or a parse error both report "No fill" through responseFailMessage, which also
     * clears isInLoading.
     */
    private void requestFrameCodeAnLoadAd() {
        new MWRequestGetViewType(mContext, mScriptNo).execute(new LorreRaApiCallback() {
            @Override
            public void onFailure(IOException e) {
                responseFailMessage("No fill");
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    BannerWithArticleViewModel.ViewType viewType = new MWViewTypeResponseModel(result).getViewType();
                    bannerWithArticleViewModel.loadView(mContext, viewType, containerFrameLayout);
                    // The article request and the ad request start together and finish
                    // independently; updateArticleUI is called from both sides, so the article is
                    // applied whichever finishes last.
                    loadArticle();
                    realLoadAd();
                } catch (Exception e) {
                    responseFailMessage("No fill");
                }
            }
        });
    }

    /**
     * Cancels any pending refresh before loading, so a timer tick cannot start another cycle in
     * the middle of this one.
     */
    public void loadAd() {
        if (isInLoading) {
            return;
        }
        isInLoading = true;
        stopScheduler();
        excuteLoadAd();
    }

    private void realLoadAd() {
        // Clears the session id and the one-callback flag so that this cycle reports exactly once.
        mSessionId = "";
        isSendedCallback = false;
        // The next refresh is queued before the network check and before the ad request completes;
        // responseFailMessage removes it again on failure.
        if (getRealInterval() > 0) {
            bannerSchedule();
        }
        if (!Utils.isConnectNetwork(mContext)) {
            MainThreadHandler.post(() -> {
                if (mIBannerAdCallback != null) {
                    LogPrint.d("banner loadAd noConnectNetwork");
                    if (!isSendedCallback) {
                        isSendedCallback = true;
                        mIBannerAdCallback.onLoadedAdInfo(false, "noConnectNetwork");
                    }
                    stopScheduler();
                }
            });
            isInLoading = false;
            return;
        }
        new MWRequestSortList(mContext, mScriptNo).execute(new LorreRaApiCallback() {
            @Override
            public void onFailure(IOException e) {
                LogPrint.d("sendCallTime api error : " + e.getLocalizedMessage());
                responseFailMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    String code = result.optString("code");
                    // Only code "01" counts as a filled response; any other code, including a
                    // missing one, reports "No fill".
                    if (!TextUtils.equals(code, "01")) {
                        responseFailMessage("No fill");
                        return;
                    }
                    // The session id from this response is sent with every impression and click
                    // request made during this cycle.
                    mSessionId = result.optString("sessionId");

                    JSONObject jsonObject = result.getJSONObject("data");
                    sendSortListImpression(mContext, mScriptNo, jsonObject.optString("advrtsPrdtCode"), mSessionId);

                    // Mediation receives the data object and the native view item from the view
                    // model; its results arrive through the callback below.
                    mediationManager = new MediationManager(mContext, jsonObject, "NATIVE_AD",
                            bannerWithArticleViewModel.toNativeAdViewItem(mContext));
                    mediationManager.LoadMediation(new iFenneraMediationCallback() {
                        @Override
                        public void onAdCancel() { }

                        /*
                         * @param dataObject adapter data to load view
                         */
                        @Override
                        public void onAdAdapter(AdapterObject dataObject) {

                            // Three outcomes. JSON ad data is rendered on the main thread; a
                            // JsonAdapter without data is a failure; any other adapter refreshes
                            // only the article, sends the frame impression and reports success.
                            // isInLoading is cleared after each of them.
                            mBannerAdapter = dataObject;
                            MMAdData adData = dataObject.getAdData();
                            if(adData != null && adData.jsonData != null && !adData.jsonData.isEmpty()) {
                                MainThreadHandler.post(() -> showAdData(adData));
                            }else if(dataObject instanceof JsonAdapter) {
                                onAdFailedToLoad(dataObject, "No fill");
                            }else {
                                // no JSON ad data: only the article is refreshed
                                MainThreadHandler.post(() -> updateArticle());
                                MWRequestFrameImpression.requestWith(mContext, mScriptNo, bannerWithArticleViewModel.getCurrentViewType().toString(), jsonObject.optString("advrtsPrdtCode"), mSessionId);
                                responseSuccessMessage();
                            }
                            isInLoading = false;
                        }

                        private void updateArticle() {
                            updateArticleUI();
                        }

                        // Runs on the main thread. updateUIWith posts again, so its bindings run
                        // after the container has been re-attached here. Clearing both layouts
                        // first keeps a single copy of the container in the view.
                        private void showAdData(MMAdData data) {
                            updateUIWith(data);
                            removeAllViews();
                            containerFrameLayout.removeAllViews();
                            containerFrameLayout.addView(bannerWithArticleViewModel.getAdView());
                            addView(containerFrameLayout);
                            updateArticleUI();
                        }

                        @Override
                        public void onAdFailedToLoad(AdapterObject dataObject, String adapterName) {
                            if (dataObject != null) {
                                LogPrint.d("onAdFailedToLoad : " + dataObject.getName());
                            }
                            responseFailMessage("No fill");
                        }

                        @Override
                        public void onAdRequest(String adapterName) {
                            String prdtCode = jsonObject.optString("advrtsPrdtCode", "");
                            sendDspImpression(mContext, mSessionId, mScriptNo, prdtCode, adapterName);
                        }

                        @Override
                        public void onAdFailedAdapterName(String adapterName) {
                            String prdtCode = jsonObject.optString("advrtsPrdtCode", "");
                            sendPassBackImpression(mContext, mSessionId, mScriptNo, prdtCode, adapterName);
                        }

                        @Override
                        public void onAdClicked() {
                            if (mIBannerAdCallback != null) {
                                mIBannerAdCallback.onAdClicked();
                            }
                            MWRequestFrameClick.requestWith(mContext, mScriptNo, bannerWithArticleViewModel.getCurrentViewType().toString(), jsonObject.optString("advrtsPrdtCode"), mSessionId);
                        }

                        @Override
                        public void onAdClosed() { }

                        @Override
                        public void onAdImpression() { }

                        @Override
                        public void onLoadedAdData(String message, AdapterObject dataObject) {
                            if (dataObject != null) {
                                LogPrint.d("onLoadedAdData : " +
                                        dataObject.getName() + " : " + message);
                            } else {
                                LogPrint.d("onLoadedAdData : NoAdapter : " + message);
                            }
                            isInLoading = false;
                        }

                        @Override
                        public void onAppFinish() { }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    responseFailMessage(e.getLocalizedMessage());
                }
            }
        });

    }

    /**
     * A JSON parse error or a missing first ad reports "NO FILL". Otherwise success is reported
     * before the impression is sent and the fields are bound.
     */
    private void updateUIWith(MMAdData data) {
        MainThreadHandler.post(()-> {
            AdDataResponseModel adDataResponseModel = null;
            try {
                adDataResponseModel = new AdDataResponseModel(new JSONObject(data.jsonData));
            } catch (JSONException e) {
                // Failure paths here run on the main thread before this cycle reports success. The
                // isSendedCallback check stops a second callback.
                responseFailMessage("NO FILL");
                return;
            }
            AdDataResponseDataModel adDataResponseDataModel = adDataResponseModel.getData();
            //logoUrl - more info
            String logoUrl = adDataResponseDataModel.getLogoUrl();
            String logoDefaultUrl = adDataResponseDataModel.getLogoDefault();
            //impressionUrl
            String impUrl = adDataResponseDataModel.getImpUrl();
            AdDataModel firstAd = adDataResponseDataModel.getFirstAd();
            if (firstAd == null) {
                responseFailMessage("NO FILL");
                return;
            }
            if (!isSendedCallback) {
                isSendedCallback = true;
                if (mIBannerAdCallback != null) {
                    mIBannerAdCallback.onLoadedAdInfo(true, "");
                }
            }
            firstAd.getAdImageModel();

            sendImpressionWith(mContext, firstAd.getCustom08(), impUrl);

            String pCode = firstAd.getpCode();
            String advertiseImageUrl = "";
            String advertiseTitle = "";
            String advertiseDesc = "";
            String pUrl = firstAd.getpUrl();
            // An empty pCode selects the plain-ad fields, each taking its first field if that is
            // non-empty and its second otherwise: aLogoDefault or pImg for the image, pNm or
            // aTitle for the title, aDesc3 or desc for the text. A non-empty pCode selects the
            // product image, the product name and the price passed through
            // CommonUtils.getCommaNumeric.
            if (TextUtils.isEmpty(pCode)) {
                advertiseImageUrl = !TextUtils.isEmpty(firstAd.getaLogoDefault()) ? firstAd.getaLogoDefault() : firstAd.getpImg();
                advertiseTitle = !TextUtils.isEmpty(firstAd.getpNm()) ? firstAd.getpNm() : firstAd.getaTitle();
                advertiseDesc = !TextUtils.isEmpty(firstAd.getaDesc3()) ? firstAd.getaDesc3() : firstAd.getDesc();
            } else {
                advertiseImageUrl = firstAd.getpImg();
                advertiseTitle = firstAd.getpNm();
                advertiseDesc = CommonUtils.getCommaNumeric(firstAd.getpPrice());
            }
            bannerWithArticleViewModel.setTitle(advertiseTitle);
            bannerWithArticleViewModel.setDesc(advertiseDesc);
            bannerWithArticleViewModel.setThumbnailImage(mContext, advertiseImageUrl);

            // The info mark appears only when logoUrl is non-empty; it shows logoDefaultUrl and
            // opens logoUrl when tapped.
            boolean healthInfoShow = logoUrl != null && !logoUrl.isEmpty();
            bannerWithArticleViewModel.setInfoMarkShow(healthInfoShow);
            if (healthInfoShow) {
                bannerWithArticleViewModel.setInfoMarkImage(mContext, logoDefaultUrl);
                bannerWithArticleViewModel.setInfoMarkClickListener(v -> Utils.getBrowserPackageName(mContext, logoUrl, false));
            }
            bannerWithArticleViewModel.setAdClickListener(v -> {
                Utils.getBrowserPackageName(mContext, pUrl, false);
                if (mIBannerAdCallback != null) {
                    mIBannerAdCallback.onAdClicked();
                }
                // Clicks on this rendered ad report the ad's replacement code, not the sort-list
                // product code used by the mediation callbacks.
                MWRequestFrameClick.requestWith(mContext, mScriptNo, bannerWithArticleViewModel.getCurrentViewType().toString(), firstAd.getAdvrtsReplcCode(), mSessionId);
            });
            MWRequestFrameImpression.requestWith(mContext, mScriptNo, bannerWithArticleViewModel.getCurrentViewType().toString(), firstAd.getAdvrtsReplcCode(), mSessionId);
        });
    }

    /**
     * Only the listener call is posted; the scheduler is stopped and isInLoading cleared right
     * away on the calling thread. After a failure no refresh runs until loadAd is called again.
     */
    private void responseFailMessage(String message) {
        MainThreadHandler.post(() -> {
            if (mIBannerAdCallback != null) {
                if (!isSendedCallback) {
                    isSendedCallback = true;
                    mIBannerAdCallback.onLoadedAdInfo(false, message);
                }
            }
        });
        stopScheduler();
        isInLoading = false;
    }

    /**
     * Unlike the failure path, this leaves the refresh that realLoadAd queued in place.
     */
    private void responseSuccessMessage() {
        MainThreadHandler.post(() -> {
            if (!isSendedCallback) {
                isSendedCallback = true;
                if (mIBannerAdCallback != null) {
                    mIBannerAdCallback.onLoadedAdInfo(true, "");
                }
            }
        });
        isInLoading = false;
    }

    /**
     * Does nothing until a sort-list response has created the mediation manager.
     */
    public void showNextAd() {
        if(mediationManager != null) mediationManager.next();
    }

    /**
     * Request Article
     */
    void loadArticle() {
        // On failure the flag is cleared at once. On success it is cleared on the main thread
        // after parsing, and a response without "data" keeps the previous articleModel.
        if (isInLoadArticle) return;
        isInLoadArticle = true;
        new MWRequestArticle(mContext, mArticleUnitID).execute(new LorreRaApiCallback() {
            @Override
            public void onFailure(IOException e) {
                MainThreadHandler.post(() ->logError(e));
                isInLoadArticle = false;
            }

            private void logError(IOException e) {
                LogPrint.e(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(String response) {
                MainThreadHandler.post(() -> parseArticle(response));
            }

            private void parseArticle(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    JSONObject jsonObject = result.optJSONObject("data");
                    if (jsonObject == null) {
                        isInLoadArticle = false;
                        return;
                    }
                    articleModel = new LorreraArticleModel(jsonObject);
                    updateArticleUI();
                } catch (Exception e) {
                    LogPrint.e(e.getLocalizedMessage());
                }
                isInLoadArticle = false;
            }
        });
    }

    /**
     * Update Article
     */
    private void updateArticleUI() {
        // Does nothing until an article has been parsed. The click handler reads articleModel when
        // the click happens, so a later article changes the link it opens.
        if (articleModel == null) return;
        bannerWithArticleViewModel.setArticle(articleModel.title);
        bannerWithArticleViewModel.setArticleClickListener(view ->
                Utils.getBrowserPackageName(mContext, articleModel.linkUrl, false));
        bannerWithArticleViewModel.requestFocusForMarquee();
    }
}
