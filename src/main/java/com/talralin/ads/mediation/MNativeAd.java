package com.talralin.ads.mediation;

import android.content.Context;

import com.talralin.ads.ADXConfiguration;
import com.talralin.ads.ADXSdk;
import com.talralin.ads.common.MediationData;
import com.talralin.ads.common.MediationSettings;
import com.talralin.ads.common.NewsFeed;
import com.talralin.ads.mediation.nativeads.NativeAdView;
import com.talralin.util.ADXLogUtil;

import java.util.ArrayList;

/**
 * Asks the mediation server which networks fill a native slot and hands the answer to its
 * listener; loading the networks themselves is left to the caller's waterfall.
 */
public class MNativeAd {
    private static final String TAG = MNativeAd.class.getSimpleName();

    public interface AdListener {
        void onAdLoaded(NativeAdView nativeView);

        void onAdFailedToLoad(int errorCode);

        void onAdShown();

        void onAdClicked();

        void onMediationLoaded(ArrayList<MediationData> mediationData, MediationSettings mediationSettings);
    }

    private String mSlotId;
    private AdListener mAdListener;
    private boolean mIsDestroyed;

    public MNativeAd(Context context, String slotId) {
        mSlotId = slotId;
    }

    public void setSlotId(String slotId) {
        mSlotId = slotId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * The answer arrives later on the main looper; after destroy it is dropped.
     */
    public void loadAd() {
        ADXConfiguration configuration = ADXSdk.getInstance().getConfiguration();
        String appId = configuration != null ? configuration.getAppId() : null;
        ADXLogUtil.d(TAG, "loadAd : " + mSlotId);

        AdxMediationServer.requestMediation(appId, mSlotId, "native", new AdxMediationServer.MediationListener() {
            @Override
            public void onMediationLoaded(ArrayList<MediationData> mediationData, MediationSettings mediationSettings, NewsFeed newsFeed) {
                if (!mIsDestroyed && mAdListener != null) {
                    mAdListener.onMediationLoaded(mediationData, mediationSettings);
                }
            }

            @Override
            public void onNoFill(int errorCode) {
                ADXLogUtil.d(TAG, "no fill : " + mSlotId + ", " + errorCode);
                if (!mIsDestroyed && mAdListener != null) {
                    mAdListener.onAdFailedToLoad(errorCode);
                }
            }
        });
    }

    public void destroy() {
        mIsDestroyed = true;
        mAdListener = null;
    }
}
