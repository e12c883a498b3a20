package com.lorrera;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.SpManager;

import java.util.UUID;

/**
 * One-time setup of the Lorrera SDK, run by every Lorrera view. It stores the advertising id
 * ("Key.ADID") that the ad requests carry.
 */
public final class LorreraSDK {
    private static volatile boolean sInitialized;

    private LorreraSDK() {
    }

    /**
     * Only the first call does anything. The id is looked up off the main thread; where none can
     * be had (or tracking is limited) a random id is stored instead.
     */
    public static synchronized void initSDK(Context context) {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        final Context appContext = context.getApplicationContext();
        if (!TextUtils.isEmpty(SpManager.getString(appContext, "Key.ADID"))) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String id = null;
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                    if (info != null && !info.isLimitAdTrackingEnabled()) {
                        id = info.getId();
                    }
                } catch (Throwable e) {
                    LogPrint.d("initSDK : " + e);
                }
                if (TextUtils.isEmpty(id)) {
                    id = UUID.randomUUID().toString();
                }
                SpManager.setString(appContext, "Key.ADID", id);
            }
        }).start();
    }
}
