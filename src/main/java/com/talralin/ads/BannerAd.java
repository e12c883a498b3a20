package com.talralin.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talralin.ads.common.AdConstants;
import com.talralin.ads.common.BannerCustomEvent;
import com.talralin.ads.common.ICustomEventListener;
import com.talralin.ads.common.MediationData;
import com.talralin.ads.common.MediationSettings;
import com.talralin.ads.common.NewsFeed;
import com.talralin.ads.mediation.AdxMediationServer;
import com.talralin.util.ADXLogUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A banner slot: asks the mediation server for the slot's waterfall, then tries its networks in
 * order until one fills. Subclasses decide how the filled banner is placed.
 */
public class BannerAd {
    private static final String TAG = BannerAd.class.getSimpleName();

    public interface BannerAdListener {
        void onAdLoaded();

        void onAdError(int errorCode);

        void onAdClicked();
    }

    protected final Context mContext;
    protected final String mAdUnitId;
    protected final AdConstants.BANNER_AD_SIZE mBannerAdSize;

    /**
     * Message 204 is the "try the next network" signal, always posted so the waterfall advances
     * outside adapter callbacks, as in the native loader.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 204) {
                failedAdNetwork();
            }
        }
    };

    /** False while a load runs (or its banner is shown); a second loadAd is then ignored. */
    protected boolean mIsAvailableNextAdRequest = true;
    protected boolean mIsDestroyed;
    /** Index of the waterfall entry being tried. */
    protected int mNetworkErrorIdx;
    protected NewsFeed mNewsFeed;
    /** The banner currently shown, if any. */
    protected BannerCustomEvent mNextAdContentView;
    protected ArrayList<MediationData> mMediationData;

    private BannerAdListener mBannerAdListener;

    public BannerAd(Context context, String adUnitId, AdConstants.BANNER_AD_SIZE bannerAdSize) {
        mContext = context;
        mAdUnitId = adUnitId;
        mBannerAdSize = bannerAdSize;
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        mBannerAdListener = bannerAdListener;
    }

    public void loadAd() {
        if (mIsDestroyed || !mIsAvailableNextAdRequest) {
            return;
        }
        mIsAvailableNextAdRequest = false;

        ADXConfiguration configuration = ADXSdk.getInstance().getConfiguration();
        String appId = configuration != null ? configuration.getAppId() : null;
        ADXLogUtil.d(TAG, "loadAd : " + mAdUnitId + ", " + mBannerAdSize);

        AdxMediationServer.requestMediation(appId, mAdUnitId, "banner", new AdxMediationServer.MediationListener() {
            @Override
            public void onMediationLoaded(ArrayList<MediationData> mediationData, MediationSettings mediationSettings, NewsFeed newsFeed) {
                if (mIsDestroyed) {
                    return;
                }
                mMediationData = mediationData;
                mNewsFeed = newsFeed;
                mNetworkErrorIdx = 0;
                loadAdNetwork(0);
            }

            @Override
            public void onNoFill(int errorCode) {
                if (mIsDestroyed) {
                    return;
                }
                mIsAvailableNextAdRequest = true;
                notifyError(errorCode);
            }
        });
    }

    /**
     * Creates the entry's adapter from its class name and loads it; any failure, including a
     * missing entry or class, posts 204 so the next entry is tried.
     */
    protected void loadAdNetwork(int nextPriorityIdx) {
        if (mIsDestroyed) {
            return;
        }

        final MediationData mediationData;
        final BannerCustomEvent bannerCustomEvent;
        try {
            mediationData = mMediationData.get(nextPriorityIdx);
            bannerCustomEvent = Class.forName(mediationData.getCustomEventName())
                    .asSubclass(BannerCustomEvent.class).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            ADXLogUtil.d(TAG, "Exception - AD index : " + nextPriorityIdx + ", message : " + e.getMessage());
            mHandler.sendEmptyMessage(204);
            return;
        }

        bannerCustomEvent.load(mContext, convertJsonToMap(mediationData), new ICustomEventListener() {
            @Override
            public void onAdLoaded() {
                if (mIsDestroyed) {
                    bannerCustomEvent.destroy();
                    return;
                }
                addCustomEventView(bannerCustomEvent);
                // A banner that could not be placed is not kept, and its failure moves on to the
                // next network instead.
                if (mBannerAdListener != null && mNextAdContentView == bannerCustomEvent) {
                    mBannerAdListener.onAdLoaded();
                }
            }

            @Override
            public void onAdError() {
                bannerCustomEvent.destroy();
                mHandler.sendEmptyMessage(204);
            }

            @Override
            public void onAdClicked() {
                if (mBannerAdListener != null) {
                    mBannerAdListener.onAdClicked();
                }
            }

            @Override
            public void onAdImpression() {
                ADXLogUtil.d(TAG, "impression : " + mediationData);
            }

            @Override
            public void onPaidEvent(double ecpm) {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToShow() {
            }
        });
    }

    /**
     * Places the filled banner; the base only keeps it, replacing the previous one.
     */
    protected void addCustomEventView(BannerCustomEvent bannerCustomEvent) {
        if (mNextAdContentView != null && mNextAdContentView != bannerCustomEvent) {
            destroyCustomEvent(mNextAdContentView);
        }
        mNextAdContentView = bannerCustomEvent;
        mNextAdContentView.impression();
        mNetworkErrorIdx = 0;
    }

    protected void destroyCustomEvent(BannerCustomEvent bannerCustomEvent) {
        bannerCustomEvent.destroy();
        if (mNextAdContentView == bannerCustomEvent) {
            mNextAdContentView = null;
        }
    }

    public void destroy() {
        mIsDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        if (mNextAdContentView != null) {
            destroyCustomEvent(mNextAdContentView);
        }
        mBannerAdListener = null;
    }

    private void failedAdNetwork() {
        if (mIsDestroyed) {
            return;
        }
        if (mMediationData != null && mNetworkErrorIdx + 1 < mMediationData.size()) {
            mNetworkErrorIdx++;
            loadAdNetwork(mNetworkErrorIdx);
        } else {
            mIsAvailableNextAdRequest = true;
            notifyError(AdConstants.ERROR_NO_FILL);
        }
    }

    private void notifyError(int errorCode) {
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdError(errorCode);
        }
    }

    /**
     * The entry's parameters as strings; unreadable JSON gives what was read before the error.
     */
    private Map<String, String> convertJsonToMap(MediationData mediationData) {
        Map<String, String> resultMap = new HashMap<>();
        if (mediationData.getCustomEventParams() == null) {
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
            ADXLogUtil.e(TAG, e);
        }
        return resultMap;
    }
}
