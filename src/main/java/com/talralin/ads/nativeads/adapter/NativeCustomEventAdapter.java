package com.talralin.ads.nativeads.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talralin.ads.common.MediationData;
import com.talralin.ads.nativeads.BaseNativeAd;
import com.talralin.util.ADXLogUtil;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Runs one native adapter for the waterfall: creates it from the class name the mediation server
 * gave, and makes sure the waterfall hears exactly one outcome, a timeout counting as a failure.
 */
public class NativeCustomEventAdapter {
    private static final String TAG = NativeCustomEventAdapter.class.getSimpleName();

    private final NativeCustomEvent.CustomEventNativeListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            ADXLogUtil.d(TAG, "timeout");
            if (finish()) {
                mListener.onNativeAdFailed();
            }
        }
    };
    private boolean mFinished;

    public NativeCustomEventAdapter(NativeCustomEvent.CustomEventNativeListener listener) {
        mListener = listener;
    }

    /**
     * An adapter class that is missing or cannot be created counts as that network's failure.
     */
    public void loadNative(Context context, String className, Map<String, Object> localExtras,
                           Map<String, String> serverExtras, long timeoutMillis, MediationData mediationData) {
        NativeCustomEvent customEvent;
        try {
            Constructor<? extends NativeCustomEvent> constructor =
                    Class.forName(className).asSubclass(NativeCustomEvent.class).getDeclaredConstructor();
            constructor.setAccessible(true);
            customEvent = constructor.newInstance();
        } catch (Exception e) {
            ADXLogUtil.d(TAG, "cannot create " + className + " : " + e);
            if (finish()) {
                mListener.onNativeAdFailed();
            }
            return;
        }

        mHandler.postDelayed(mTimeout, timeoutMillis);
        customEvent.loadNativeAd(context, new NativeCustomEvent.CustomEventNativeListener() {
            @Override
            public void onNativeAdLoaded(BaseNativeAd nativeAd) {
                // An ad arriving after a timeout or stopLoading has no taker, so it is released.
                if (finish()) {
                    mListener.onNativeAdLoaded(nativeAd);
                } else {
                    nativeAd.destroy();
                }
            }

            @Override
            public void onNativeAdFailed() {
                if (finish()) {
                    mListener.onNativeAdFailed();
                }
            }
        }, localExtras, serverExtras);
    }

    /**
     * After this the waterfall hears nothing more from this adapter.
     */
    public void stopLoading() {
        finish();
    }

    /**
     * True only for the first outcome.
     */
    private boolean finish() {
        mHandler.removeCallbacks(mTimeout);
        if (mFinished) {
            return false;
        }
        mFinished = true;
        return true;
    }
}
