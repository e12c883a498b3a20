/*
 * Fetches a ranked list of mediation entries for one ad unit through MNativeAd, then tries each
 * entry in order through NativeCustomEventAdapter until one returns a native ad. Each failure
 * posts message 204 to a main-looper handler, and the handler moves mAdIdx on to the next entry.
 * When the list runs out, a separate bidding-kit request is made through the AppLovin adapter as
 * the last chance. When a waterfall entry fills, the bidding kit is first tried at that entry's
 * eCPM: if the kit fills, its ad is delivered and the waterfall ad is destroyed; if not, the
 * waterfall ad is delivered. After destroy(), every callback and handler message is ignored
 * because they check mIsDestroyed.
 */
package com.talralin.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talralin.ads.common.MaxBiddingKitListener;
import com.talralin.ads.common.MediationData;
import com.talralin.ads.common.MediationSettings;
import com.talralin.ads.mediation.MNativeAd;
import com.talralin.ads.mediation.nativeads.NativeAdView;
import com.talralin.ads.mediation.util.ReportUtil;
import com.talralin.ads.nativeads.adapter.NativeCustomEvent;
import com.talralin.ads.nativeads.adapter.NativeCustomEventAdapter;
import com.talralin.ads.nativeads.renderer.AdRendererRegistry;
import com.talralin.ads.nativeads.renderer.AdxAdRenderer;
import com.talralin.util.ADXLogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class AdxNativeAd {

    /**
     * Log tag shared by every log call in this class, including those in the anonymous listeners.
     */
    private static final String TAG = AdxNativeAd.class.getSimpleName();

    /**
     * App-facing callbacks: onNativeLoad receives the wrapped NativeAd, and onNativeFail signals
     * that the mediation fetch or the whole chain of sources failed.
     */
    public interface NativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);
        void onNativeFail();
    }

    /**
     * Installed by destroy() so late results never reach the app; an ad that arrives late is
     * destroyed at once because nothing else will own it.
     */
    static final NativeNetworkListener EMPTY_NETWORK_LISTENER = new NativeNetworkListener() {
        @Override
        public void onNativeLoad(@NonNull NativeAd nativeAd) {
            try {
                nativeAd.destroy();
            } catch (Exception e) {
                ADXLogUtil.e(TAG, e);
            }
        }

        @Override
        public void onNativeFail() {
        }
    };

    /**
     * Held weakly so this object does not keep the caller's Context alive; getContextOrDestroy
     * tears everything down once the reference has been cleared.
     */
    @NonNull
    private final WeakReference<Context> mContext;
    @NonNull
    private final String mAdUnitId;

    /**
     * Waterfall entries from onMediationLoaded, indexed by mAdIdx; may be null before the first
     * load.
     */
    protected ArrayList<MediationData> mMediationData;
    /**
     * Replaced by EMPTY_NETWORK_LISTENER in destroy(), so it is never null.
     */
    @NonNull
    private NativeNetworkListener mNativeNetworkListener;
    @NonNull
    AdRendererRegistry mAdRendererRegistry;

    /**
     * Fetches the mediation list; created lazily in loadAd and reused on later loads.
     */
    private MNativeAd mMediationNativeAd;
    /**
     * Passed to every adapter load; "AdUnitId" is written into it before each request.
     */
    @NonNull
    private Map<String, Object> mLocalExtras = new TreeMap<>();

    /**
     * Most recently delivered ad, kept so destroy() can release it.
     */
    @Nullable
    private NativeAd mNativeAd;

    /**
     * Adapter for the waterfall entry in flight; an earlier one is stopped before being replaced,
     * and the reference is nulled when it reports a result.
     */
    @Nullable
    private NativeCustomEventAdapter mNativeAdapter;

    /**
     * Index of the waterfall entry being tried; reset to 0 in onMediationLoaded, with mAdTotalSize
     * as the exclusive upper bound.
     */
    private int mAdIdx = 0;
    private int mAdTotalSize = 0;
    private MediationSettings mMediationSettings;
    /**
     * Timeout in milliseconds for waterfall adapters, recomputed from the mediation response on
     * each load.
     */
    private long mCustomEventTimeout = 15000;
    /**
     * Adapter for the bidding-kit request, kept apart from mNativeAdapter so the two are tracked
     * and stopped independently.
     */
    @Nullable
    private NativeCustomEventAdapter mMaxBiddingKitNativeAdapter;

    /**
     * Message 204 means the current source failed; posting it defers failedAdNetwork to the main
     * thread instead of running it inside the failing callback.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 204) {
                failedAdNetwork();
            }
        }
    };

    /**
     * Set once by destroy() and checked by callbacks and failedAdNetwork so no work continues
     * afterwards.
     */
    private boolean mIsDestroyed;


    /**
     * Starts with a new, empty renderer registry, so renderers must be added with
     * registerAdRenderer before an ad can be delivered.
     */
    public AdxNativeAd(@NonNull final Context context, @NonNull final String adUnitId, @NonNull final NativeNetworkListener listener) {
        this(context, adUnitId, new AdRendererRegistry(), listener);
    }

    public AdxNativeAd(@NonNull final Context context, @NonNull final String adUnitId, @NonNull final AdRendererRegistry adRendererRegistry, @NonNull final NativeNetworkListener networkListener) {
        mContext = new WeakReference<>(context);
        mAdUnitId = adUnitId;
        mNativeNetworkListener = networkListener;
        mAdRendererRegistry = adRendererRegistry;
    }

    /**
     * Returns the Context, or null after destroying this instance when the Context has been
     * collected; callers treat null as a reason to stop.
     */
    @Nullable Context getContextOrDestroy() {
        final Context context = mContext.get();
        if (context == null) {
            destroy();
        }

        return context;
    }

    /**
     * Advances the waterfall or ends it. With 3 entries and mAdIdx 1, it loads index 2; at mAdIdx
     * 2, 3 < 3 is false, so it falls back to the bidding kit.
     */
    private void failedAdNetwork() {
        if (mIsDestroyed) {
            return;
        }

        int adIdx = mAdIdx;
        if (adIdx + 1 < mAdTotalSize) {
            adIdx ++;
            mAdIdx = adIdx;
            loadAdNetwork(adIdx);
        } else {
            // Default floor used when mMediationSettings is null or its getter throws.
            double ecpm = 0.05;
            try {
                ecpm = mMediationSettings.getBiddingKitEcpm();
            } catch (Exception ignore) {
            }

            final double finalEcpm = ecpm;
            loadMaxBiddingKit(ecpm, new MaxBiddingKitListener() {
                @Override
                public void onAdLoadResult(boolean isSuccess) {
                    ADXLogUtil.d(TAG, "loadMaxBiddingKit:::type2:::" + finalEcpm + ":::" + isSuccess);

                    // A successful kit load has already delivered its own ad, so only a failure
                    // needs reporting here; this is the chain's final failure.
                    if (!isSuccess) {
                        mNativeNetworkListener.onNativeFail();
                    }
                }
            });
        }
    }

    /**
     * Starts one waterfall entry; all of its failure paths post 204 so failedAdNetwork keeps the
     * chain moving.
     */
    private void loadAdNetwork(final int adIndex) {
        final MediationData mediationData;
        String customEventName = null;
        // One-element array so the anonymous listener can set it; the catch blocks read it only if
        // the adapter delivered during loadNative before a later throw.
        final boolean[] isAdLoaded = {false};

        // A missing entry is handled as a failed source rather than stopping the chain, e.g.
        // loadAdNetwork(0) on an empty list ends in the bidding-kit fallback.
        try {
            mediationData = mMediationData.get(adIndex);
        } catch (Exception e) {
            ADXLogUtil.d(TAG, "Exception - AD index : " + adIndex + ", message : " + e.getMessage());

            mHandler.sendEmptyMessage(204);
            return;
        }

        try {
            String adPieResponse = mediationData.getBidResponse();
            // A non-empty bid response routes to the fixed AdPie adapter whatever the entry names,
            // and only the other branch sends an "attempt" metric.
            if (!TextUtils.isEmpty(adPieResponse)) {
                customEventName = "com.talralin.ads.adapter.AdPieNativeAd";
            } else {
                customEventName = mediationData.getCustomEventName();

                ReportUtil.sendMetric(mediationData, "native", "attempt");
            }

            final NativeCustomEvent.CustomEventNativeListener listener = new NativeCustomEvent.CustomEventNativeListener() {
                @Override
                public void onNativeAdLoaded(@NonNull BaseNativeAd nativeAd) {
                    ADXLogUtil.d(TAG, "onNativeAdLoaded : " + nativeAd);

                    if (mIsDestroyed) {
                        return;
                    }

                    // The waterfall request is finished, so its adapter reference is dropped
                    // before the kit request starts.
                    mNativeAdapter = null;

                    // Compares against the bidding kit at this entry's eCPM; only a kit failure
                    // lets this ad through.
                    loadMaxBiddingKit(mediationData.getEcpm(), new MaxBiddingKitListener() {
                        @Override
                        public void onAdLoadResult(boolean isSuccess) {
                            ADXLogUtil.d(TAG, "loadMaxBiddingKit:::type1:::" + mediationData.getEcpm() + ":::" + isSuccess);

                            if (!isSuccess) {
                                final Context context = getContextOrDestroy();
                                final AdxAdRenderer adRenderer = mAdRendererRegistry.getRendererForAd(nativeAd);

                                ADXLogUtil.d(TAG, "onNativeAdLoaded - context : " + context + ", renderer : " + adRenderer);

                                // Without a Context or a renderer that matches the ad, the ad
                                // cannot be shown, so it is counted as nofill, released, and the
                                // next entry is tried.
                                if (context == null || adRenderer == null) {
                                    ReportUtil.sendMetric(mediationData, "native", "nofill");

                                    try {
                                        nativeAd.destroy();
                                    } catch (Exception innerE) {
                                        ADXLogUtil.e(TAG, innerE);
                                    }

                                    mHandler.sendEmptyMessage(204);
                                } else {
                                    mNativeAd = new NativeAd(mAdUnitId, nativeAd, adRenderer, mediationData);

                                    ReportUtil.sendMetric(mediationData, "native", "fill");

                                    mNativeNetworkListener.onNativeLoad(mNativeAd);

                                    // Records delivery so the catch blocks below will not also
                                    // report nofill and advance.
                                    isAdLoaded[0] = true;
                                }
                            } else {
                                // The kit has already delivered its own ad, so this waterfall ad
                                // has no owner and is released.
                                try {
                                    nativeAd.destroy();
                                } catch (Exception innerE) {
                                    ADXLogUtil.e(TAG, innerE);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onNativeAdFailed() {
                    if (mIsDestroyed) {
                        return;
                    }

                    ReportUtil.sendMetric(mediationData, "native", "nofill");

                    mNativeAdapter = null;

                    mHandler.sendEmptyMessage(204);
                }
            };

            // Stops any earlier waterfall request before its adapter is replaced.
            if (mNativeAdapter != null) {
                mNativeAdapter.stopLoading();
            }

            mNativeAdapter = new NativeCustomEventAdapter(listener);

            mLocalExtras.put("AdUnitId", mAdUnitId);
            // Server extras come from the entry's custom-event JSON params, flattened to strings.
            final Map<String, String> serverExtras = convertJsonToMap(mediationData);

            // The Context is read again here; if it has been collected, this call also destroys
            // the instance.
            mNativeAdapter.loadNative(getContextOrDestroy(), customEventName, mLocalExtras, serverExtras, mCustomEventTimeout, mediationData);
        } catch (Error e) {
            ADXLogUtil.d(TAG, "Error : " + customEventName + ", AD index : " + adIndex);

            e.printStackTrace();

            if (!isAdLoaded[0]) {
                ReportUtil.sendMetric(mediationData, "native", "nofill");
                mHandler.sendEmptyMessage(204);
            }
        } catch (Exception e) {
            ADXLogUtil.d(TAG, "Exception : " + customEventName + ", AD index : " + adIndex);

            e.printStackTrace();

            if (!isAdLoaded[0]) {
                ReportUtil.sendMetric(mediationData, "native", "nofill");
                mHandler.sendEmptyMessage(204);
            }
        }
    }

    /**
     * Builds a MediationData from the bidding-kit settings and loads it through the AppLovin
     * adapter, reporting the outcome as a boolean. With the kit disabled it reports false at once;
     * with null settings the first getter throws and the catch reports false.
     */
    private void loadMaxBiddingKit(double ecpm, MaxBiddingKitListener listener) {
        if (mIsDestroyed) {
            return;
        }

        if (mMediationSettings != null &&
                !mMediationSettings.isEnableBiddingKit()) {
            ADXLogUtil.d(TAG, "MAX bidding kit not enabled on dashboard.");

            if (listener != null) {
                listener.onAdLoadResult(false);
            }

            return;
        }

        // Declared outside the try so the catch blocks can name it in their logs.
        String customEvent = "com.talralin.ads.adapter.AppLovinNativeAd";
        final MediationData mediationData = new MediationData();

        try {
            mediationData.setMediationId(mMediationSettings.getBiddingKitMediationId());
            mediationData.setEcpm(ecpm);

            mediationData.setRequestId(mMediationSettings.getBiddingKitRequestId());

            // These params become server extras through convertJsonToMap, e.g. an eCPM of 0.05
            // arrives as the string "0.05".
            JSONObject json = new JSONObject();
            json.put("adunit_id", mMediationSettings.getBiddingKitAdUnitId());
            json.put("enableBiddingKit", mMediationSettings.isEnableBiddingKit());
            json.put("ecpm", ecpm);

            mediationData.setCustomEventParams(json.toString());
            mediationData.setMetricEndpointFormat(mMediationSettings.getBiddingKitMetricEndpointFormat());
            mediationData.setAdNetworkName("applovin");
            mediationData.setCustomEventName(customEvent);

            ADXLogUtil.d(TAG, "[loadMaxBiddingKit] mediationData : " + mediationData);

            customEvent = mediationData.getCustomEventName();

            NativeCustomEvent.CustomEventNativeListener listener2 = new NativeCustomEvent.CustomEventNativeListener() {
                @Override
                public void onNativeAdLoaded(@NonNull BaseNativeAd nativeAd) {
                    ADXLogUtil.d(TAG, "onNativeAdLoaded : " + nativeAd);

                    if (mIsDestroyed) {
                        return;
                    }

                    try {
                        mMaxBiddingKitNativeAdapter = null;

                        final Context context = getContextOrDestroy();
                        final AdxAdRenderer adRenderer = mAdRendererRegistry.getRendererForAd(nativeAd);

                        ADXLogUtil.d(TAG, "onNativeAdLoaded - context : " + context + ", renderer : " + adRenderer);

                        // This ad is destroyed here because no later step takes ownership of it.
                        if (context == null || adRenderer == null) {
                            ReportUtil.sendMetric(mediationData, "native", "nofill");

                            try {
                                nativeAd.destroy();
                            } catch (Exception innerE) {
                                ADXLogUtil.e(TAG, innerE);
                            }

                            if (listener != null) {
                                listener.onAdLoadResult(false);
                            }
                        } else {
                            // The kit ad becomes the delivered ad; when called from a waterfall
                            // fill, the caller then destroys the waterfall ad because the result
                            // is true.
                            mNativeAd = new NativeAd(mAdUnitId, nativeAd, adRenderer, mediationData);

                            ReportUtil.sendMetric(mediationData, "native", "fill");

                            mNativeNetworkListener.onNativeLoad(mNativeAd);

                            if (listener != null) {
                                listener.onAdLoadResult(true);
                            }
                        }
                    } catch (Exception e) {
                        ADXLogUtil.e(TAG, e);
                    }
                }

                @Override
                public void onNativeAdFailed() {
                    if (mIsDestroyed) {
                        return;
                    }

                    ReportUtil.sendMetric(mediationData, "native", "nofill");

                    mMaxBiddingKitNativeAdapter = null;

                    if (listener != null) {
                        listener.onAdLoadResult(false);
                    }
                }
            };

            // Fixed 5000 ms for the kit, independent of mCustomEventTimeout.
            long customEventTimeout = 5000;

            if (mMaxBiddingKitNativeAdapter != null) {
                mMaxBiddingKitNativeAdapter.stopLoading();
            }

            mMaxBiddingKitNativeAdapter = new NativeCustomEventAdapter(listener2);

            mLocalExtras.put("AdUnitId", mAdUnitId);
            final Map<String, String> serverExtras = convertJsonToMap(mediationData);

            // The kit always counts an attempt, unlike a waterfall entry with a bid response.
            ReportUtil.sendMetric(mediationData, "native", "attempt");

            mMaxBiddingKitNativeAdapter.loadNative(getContextOrDestroy(), mediationData.getCustomEventName(), mLocalExtras, serverExtras, customEventTimeout, mediationData);
        } catch (Exception e) {
            ADXLogUtil.d(TAG, customEvent + " - Exception : " + e.getMessage());

            e.printStackTrace();

            if (listener != null) {
                listener.onAdLoadResult(false);
            }
        } catch (Error e) {
            ADXLogUtil.d(TAG, customEvent + " - Error : " + e.getMessage());

            e.printStackTrace();

            if (listener != null) {
                listener.onAdLoadResult(false);
            }
        }
    }

    /**
     * Flattens the top-level keys of the entry's custom-event JSON into strings. Null or empty
     * params give an empty map, and keys read before a parse error are kept. E.g.
     * {"ecpm":0.05,"enableBiddingKit":true} becomes {"ecpm":"0.05","enableBiddingKit":"true"}.
     */
    public Map convertJsonToMap(MediationData mediationData) {
        Map<String, String> resultMap = new HashMap<>();

        if (mediationData == null || mediationData.getCustomEventParams() == null || TextUtils.isEmpty(mediationData.getCustomEventParams())) {
            return resultMap;
        }

        try {
            JSONObject jsonObject = new JSONObject(mediationData.getCustomEventParams());
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                resultMap.put(key, jsonObject.getString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultMap;
    }

    /**
     * Sets the flag first so in-flight callbacks and queued 204 messages return early, then
     * releases the fetcher and the delivered ad, swaps in the empty listener and stops both
     * adapters; repeated calls find the fields null and do nothing more.
     */
    public void destroy() {
        try {
            mIsDestroyed = true;

            mContext.clear();
            if (mMediationNativeAd != null) {
                mMediationNativeAd.destroy();
                mMediationNativeAd = null;
            }

            if (mNativeAd != null) {
                mNativeAd.destroy();
                mNativeAd = null;
            }
            mNativeNetworkListener = EMPTY_NETWORK_LISTENER;

            if (mNativeAdapter != null) {
                mNativeAdapter.stopLoading();
                mNativeAdapter = null;
            }

            if (mMaxBiddingKitNativeAdapter != null) {
                mMaxBiddingKitNativeAdapter.stopLoading();
                mMaxBiddingKitNativeAdapter = null;
            }
        } catch (Exception e) {
            ADXLogUtil.e(TAG, e);
        }
    }

    public void loadAd() { loadAd(null); }

    public void loadAd(@Nullable final Integer quality) {
        // A collected Context ends the load silently, and the instance is destroyed as a side
        // effect.
        if (getContextOrDestroy() == null) {
            return;
        }

        // The fetcher is reused, but its slot id and listener are set again on each load.
        if (mMediationNativeAd == null) {
            mMediationNativeAd = new MNativeAd(getContextOrDestroy(), null);
        }
        mMediationNativeAd.setSlotId(mAdUnitId);
        mMediationNativeAd.setAdListener(new MNativeAd.AdListener() {
            @Override
            public void onAdLoaded(NativeAdView nativeView) {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed mediation fetch goes straight to the app; no waterfall or kit fallback
                // runs.
                mNativeNetworkListener.onNativeFail();
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onMediationLoaded(ArrayList<MediationData> mediationData, MediationSettings mediationSettings) {
                mMediationSettings = mediationSettings;
                mMediationData = mediationData;

                if (mMediationData != null) {
                    // Each mediation response restarts the waterfall at its first entry.
                    mAdIdx = 0;
                    mAdTotalSize = mMediationData.size();
                    int adNetworkCount = 0;

                    // Counts entries with a network name other than "AdPie"; entries that throw
                    // are skipped.
                    for (int index = 0; index < mAdTotalSize; index ++) {
                        try {
                            final String adNetworkName = mMediationData.get(index).getAdNetworkName();

                            if (!TextUtils.isEmpty(adNetworkName) && !adNetworkName.equals("AdPie")) {
                                adNetworkCount ++;
                            }
                        } catch (Exception ignore) {
                        }
                    }

                    // Exactly one such network gets 120000 ms. Otherwise a settings timeout of at
                    // least 1000 ms is used, e.g. 3000 gives 3000, and anything smaller, e.g. 500,
                    // gives the 15000 ms default.
                    if (adNetworkCount == 1) {
                        mCustomEventTimeout = 120000;
                    } else if (mMediationSettings != null && mMediationSettings.getMediationRequestTimeout() >= 1000L) {
                        mCustomEventTimeout = mMediationSettings.getMediationRequestTimeout();
                    } else {
                        mCustomEventTimeout = 15000;
                    }

                    // An empty list still starts here: index 0 is missing, 204 is posted, and
                    // failedAdNetwork falls through to the bidding kit.
                    loadAdNetwork(0);
                } else {
                    ADXLogUtil.d(TAG, "Mediation data is null!");
                    // A null list fails immediately, without the bidding-kit fallback.
                    mNativeNetworkListener.onNativeFail();
                }
            }
        });
        mMediationNativeAd.loadAd();
    }

    /**
     * Adds an ad renderer to be used when rendering ads via the default template constructor
     * {@link AdxNativeAd#AdxNativeAd(Context, String, NativeNetworkListener)}.
     * @param adRenderer The ad renderer to use when rendering an ad.
     */

    public void registerAdRenderer(@NonNull final AdxAdRenderer adRenderer) {
        // Guards at run time despite @NonNull, since Java callers are not stopped from passing
        // null.
        if (adRenderer == null) {
            ADXLogUtil.d(TAG, "Can't register a null adRenderer");
            return;
        }

        mAdRendererRegistry.registerAdRenderer(adRenderer);
    }


    /**
     * Set any additional targeting information here. This map will be passed along to any third-party
     * in case it can make use of it.
     *
     * @param localExtras A map containing any additional targeting information.
     */
    public void setLocalExtras(@Nullable final Map<String, Object> localExtras) {
        // Copies into a new TreeMap, so later changes to the caller's map are not seen and the
        // "AdUnitId" key written during loads does not reach the caller's map.
        if (localExtras == null) {
            mLocalExtras = new TreeMap<>();
        } else {
            mLocalExtras = new TreeMap<>(localExtras);
        }
    }
}
