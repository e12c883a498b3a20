package com.talralin.ads.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talralin.ads.common.MediationData;
import com.talralin.ads.mediation.util.ReportUtil;
import com.talralin.ads.nativeads.renderer.AdxAdRenderer;

/**
 * A filled native ad as the app sees it: the network's ad together with the renderer that draws
 * it. Impression and click are reported once each to the metric endpoint, and every one is
 * passed to the app's listener with the rendered view.
 */
public class NativeAd {
    public interface NativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    private final String mAdUnitId;
    private final BaseNativeAd mBaseNativeAd;
    @SuppressWarnings("rawtypes")
    private final AdxAdRenderer mAdRenderer;
    private final MediationData mMediationData;

    private NativeEventListener mNativeEventListener;
    private View mAdView;
    private boolean mRecordedImpression;
    private boolean mIsClicked;
    private boolean mIsDestroyed;

    @SuppressWarnings("rawtypes")
    public NativeAd(String adUnitId, BaseNativeAd baseNativeAd, AdxAdRenderer adRenderer, MediationData mediationData) {
        mAdUnitId = adUnitId;
        mBaseNativeAd = baseNativeAd;
        mAdRenderer = adRenderer;
        mMediationData = mediationData;

        mBaseNativeAd.setNativeEventListener(new BaseNativeAd.NativeEventListener() {
            @Override
            public void onAdImpressed() {
                recordImpression();
            }

            @Override
            public void onAdClicked() {
                handleClick();
            }
        });
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setNativeEventListener(NativeEventListener nativeEventListener) {
        mNativeEventListener = nativeEventListener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return mAdRenderer.createAdView(context, parent);
    }

    /**
     * The renderer was chosen because it supports this ad's type, so the unchecked call is safe.
     */
    @SuppressWarnings("unchecked")
    public void renderAdView(View view) {
        mAdRenderer.renderAdView(view, mBaseNativeAd);
    }

    public void prepare(View view) {
        if (mIsDestroyed) {
            return;
        }
        mAdView = view;
        mBaseNativeAd.prepare(view);
    }

    public void clear(View view) {
        if (mIsDestroyed) {
            return;
        }
        mBaseNativeAd.clear(view);
        mAdView = null;
    }

    public void destroy() {
        if (mIsDestroyed) {
            return;
        }
        mIsDestroyed = true;
        mBaseNativeAd.destroy();
        mNativeEventListener = null;
        mAdView = null;
    }

    private void recordImpression() {
        if (mRecordedImpression || mIsDestroyed) {
            return;
        }
        mRecordedImpression = true;
        ReportUtil.sendMetric(mMediationData, "native", "impression");
        if (mNativeEventListener != null) {
            mNativeEventListener.onImpression(mAdView);
        }
    }

    private void handleClick() {
        if (mIsDestroyed) {
            return;
        }
        if (!mIsClicked) {
            mIsClicked = true;
            ReportUtil.sendMetric(mMediationData, "native", "click");
        }
        if (mNativeEventListener != null) {
            mNativeEventListener.onClick(mAdView);
        }
    }
}
