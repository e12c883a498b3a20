/*
 * Receives the result of the ad-data request made in InterstitialDialog.requestAd. On success it
 * passes the JSON to the main thread as an AdDataRunnable, keeping the preload flag. On failure it
 * ends the load with the server's message.
 */
package com.fennera.sdk;

import android.os.Handler;
import android.os.Looper;

import com.fennera.sdk.callback.iFenneraCommonAdCallback;

import org.json.JSONObject;

class CommonAdLoadCallback implements iFenneraCommonAdCallback {
    final InterstitialDialog dialog;
    final boolean preloadOnly;

    CommonAdLoadCallback(InterstitialDialog dialog, boolean preloadOnly) {
        this.dialog = dialog;
        this.preloadOnly = preloadOnly;
    }

    @Override
    public void onLoadedFenneraAdData(boolean b, final JSONObject adObject, String msg) {
        if (b) {
            // The runnable touches dialog views, so it is posted to the main looper rather than
            // run on the calling thread.
            new Handler(Looper.getMainLooper()).post(new AdDataRunnable(CommonAdLoadCallback.this,adObject));
        } else {
            if (dialog.adCallback != null && !dialog.finished) {
                // The dialog is marked finished before the failure is reported, so other paths
                // that check finished will not report again.
                dialog.setFinished(true);
                dialog.adCallback.onLoadedAdInfo(false, msg);
            }
        }
    }
}
