package com.talralin.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talralin.gdpr.ADXGDPR;
import com.talralin.util.ADXLogUtil;

/**
 * Process-wide entry of the ADX SDK. The loaders read the app id from the configuration stored
 * here when they ask the mediation server for a slot.
 */
public final class ADXSdk {
    private static final String TAG = ADXSdk.class.getSimpleName();

    private static volatile ADXSdk sInstance;

    private ADXConfiguration mConfiguration;
    private volatile boolean mInitialized;

    /**
     * Told once when initialize has finished; result is false when the configuration has no app
     * id, and the SDK then stays uninitialized.
     */
    public interface OnInitializedListener {
        void onCompleted(boolean result, ADXGDPR.ADXConsentState consentState);
    }

    private ADXSdk() {
    }

    public static ADXSdk getInstance() {
        if (sInstance == null) {
            synchronized (ADXSdk.class) {
                if (sInstance == null) {
                    sInstance = new ADXSdk();
                }
            }
        }
        return sInstance;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public ADXConfiguration getConfiguration() {
        return mConfiguration;
    }

    /**
     * The result is posted to the main looper, so the listener never runs inside the caller's
     * initialize call (the app calls this from Application.onCreate).
     */
    public void initialize(Context context, ADXConfiguration configuration, final OnInitializedListener listener) {
        mConfiguration = configuration;
        final boolean result = configuration != null && !TextUtils.isEmpty(configuration.getAppId());
        mInitialized = result;
        ADXLogUtil.d(TAG, "initialize : " + result);

        if (listener == null) {
            return;
        }
        // Every GdprType the app can set means consent is not required.
        final ADXGDPR.ADXConsentState consentState = ADXGDPR.ADXConsentState.NOT_REQUIRED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCompleted(result, consentState);
            }
        });
    }
}
