/*
 * Runs on the main thread once ad data has arrived, and branches on whether the request was a
 * preload or a direct show. For a preload it either gives the JSON to a new MediationManager,
 * whose results come back through MediationAdListener, or caches the JSON in shared preferences
 * with a timestamp and reports a successful load. For a direct show it renders the data at once
 * and then clears the cache.
 */
package com.fennera.sdk;

import android.text.TextUtils;

import com.fennera.manager.LogPrint;
import com.fennera.manager.MediationManager;
import com.fennera.manager.SpManager;

import org.json.JSONObject;

class AdDataRunnable implements Runnable{
    final CommonAdLoadCallback callback;
    final JSONObject object;

    AdDataRunnable(CommonAdLoadCallback callback, JSONObject object) {
        this.callback = callback;
        this.object = object;
    }

    @Override
    public void run() {
        // preloadOnly is the isLoad flag that requestAd passed along. When true, the data is only
        // cached or handed to mediation, and nothing is shown here.
        if (callback.preloadOnly) {
            if (Key.useMediation) {
                callback.dialog.mediationManager = new MediationManager(callback.dialog.context, object, callback.dialog.popupType);
                // The listener keeps this runnable, so it can reach the same dialog and callback
                // when mediation reports back.
                callback.dialog.mediationManager.LoadMediation(new MediationAdListener(AdDataRunnable.this));
            } else {
                // An empty JSON object counts as no fill. setFinished(true) also closes the dialog
                // if it is showing.
                if (object.length() == 0) {
                    LogPrint.d("Interstitial getFenneraAdData1 nofill");

                    if (callback.dialog.adCallback != null && !callback.dialog.finished) {
                        if (!callback.dialog.finished)
                            callback.dialog.adCallback.onLoadedAdInfo(false, "No fill");
                        callback.dialog.setFinished(true);
                    }
                } else {
                    SpManager.setString(callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA", object.toString());
                    // The timestamp lets requestAd throw the cache away once it is more than six
                    // minutes old.
                    SpManager.setLong(callback.dialog.context,"Key.INTERSTITIAL_CACHE_DATA_TIME",System.currentTimeMillis());
                    // Clearing a leftover mediation adapter makes isLoaded and show rely on the
                    // JSON just cached.
                    callback.dialog.adapterObject = null;
                    LogPrint.d("Interstitial getFenneraAdData1 onLoadedAdInfo");

                    if (callback.dialog.adCallback != null && !callback.dialog.loadNotified) {
                        callback.dialog.loadNotified = true;
                        callback.dialog.adCallback.onLoadedAdInfo(true, "");
                    }
                }
            }
        } else {
            callback.dialog.showAdData(object, false);
            // Cleared after rendering so that a later show cannot display the same data again.
            SpManager.setString(callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA", "");
        }
    }
}
