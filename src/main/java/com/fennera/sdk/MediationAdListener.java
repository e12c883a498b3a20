/*
 * Receives mediation results for an interstitial load and turns them into dialog state: cached
 * JSON, a bacon ad, a WebView adapter load, or a self-showing adapter object. It reaches the
 * dialog through the AdDataRunnable that created it. Every method here therefore reads and writes
 * the same InterstitialDialog fields (adCallback, finished, loadNotified, adapterObject) and the
 * same shared-preference cache. The ad and close events from a self-showing adapter are passed on
 * as the same callback events the dialog itself sends.
 */
package com.fennera.sdk;

import android.os.Handler;
import android.text.TextUtils;

import com.fennera.manager.AdapterObject;
import com.fennera.manager.LogPrint;
import com.fennera.manager.SpManager;
import com.fennera.sdk.callback.iFenneraInterstitialAdCallback;
import com.fennera.sdk.callback.iFenneraMediationCallback;

import org.json.JSONObject;

class MediationAdListener implements iFenneraMediationCallback{
    final AdDataRunnable runnable;

    MediationAdListener(AdDataRunnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Data is cached before the adapter type is checked. Every branch relies on that cache; for
     * WebView adapters it is what makes show display the already loaded page.
     */
    @Override
    public void onLoadedAdData(final String data, final AdapterObject adapterObject) {
        iFenneraInterstitialAdCallback mInterstitialAdCallback = runnable.callback.dialog.adCallback;
        // A missing callback is only logged; processing goes on, and later reports are skipped.
        if (mInterstitialAdCallback == null) {
            LogPrint.d("Interstitial mInterstitialAdCallback null");
        }

        // Empty data ends the load with no fill.
        if (TextUtils.isEmpty(data)) {
            if (mInterstitialAdCallback != null && !runnable.callback.dialog.finished) {
                if (!runnable.callback.dialog.finished)
                    mInterstitialAdCallback.onLoadedAdInfo(false, "No fill");
                runnable.callback.dialog.setFinished(true);
            }
            return;
        }

        // Data containing this particular userid value is treated as no fill.
        if(data.contains("userid=sampleuser001")){
            if (mInterstitialAdCallback != null && !runnable.callback.dialog.finished) {
                if (!runnable.callback.dialog.finished)
                    mInterstitialAdCallback.onLoadedAdInfo(false, "No fill");
                runnable.callback.dialog.setFinished(true);
            }
            return;
        }

        try {
            SpManager.setString(runnable.callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA", data);
            SpManager.setLong(runnable.callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA_TIME", System.currentTimeMillis());
            LogPrint.d("Interstitial getFenneraAdData adapter : " + adapterObject.getName());

            // For bacon, the unit id is saved and bacon data is cached, and loaded is reported at
            // once, even if cacheBaconAd has only started a list download. The return skips the
            // adapterObject reset at the end.
            if (adapterObject.getName().toLowerCase().equals("appbacon")) {
                runnable.callback.dialog.baconUnitId = adapterObject.getUnitId();
                runnable.callback.dialog.cacheBaconAd(data);

                if (runnable.callback.dialog.adCallback != null && !runnable.callback.dialog.loadNotified) {
                    runnable.callback.dialog.loadNotified = true;
                    runnable.callback.dialog.adCallback.onLoadedAdInfo(true, "");
                }
                return;
            } else if (adapterObject.getName().toLowerCase().equals("mbadapter")
                    || adapterObject.getName().toLowerCase().equals("mbmixadapter")) {

                final String unitId = adapterObject.getUnitId();

                // WebView adapters are loaded through ReloadWebRunnable 10 ms later. Their success
                // is reported later, from the delayed report in loadHtmlAd or from console
                // callbacks.
                new Handler().postDelayed(new ReloadWebRunnable(MediationAdListener.this,adapterObject,unitId), 10);

            }
            else {
                JSONObject obj = new JSONObject(data);

                // A "length" value of 0 in the first client entry means no fill, and the cache is
                // cleared.
                if (obj.getJSONArray("client").getJSONObject(0).optInt("length") == 0) {
                    LogPrint.d("Interstitial getFenneraAdData nofill");
                    SpManager.setString(runnable.callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA", "");

                    if (mInterstitialAdCallback != null && !runnable.callback.dialog.finished) {
                        mInterstitialAdCallback.onLoadedAdInfo(false, "No fill");
                        runnable.callback.dialog.setFinished(true);
                    }
                    return;
                } else {
                    LogPrint.d("Interstitial getFenneraAdData onLoadedAdInfo");

                    if (mInterstitialAdCallback != null && !runnable.callback.dialog.loadNotified) {
                        runnable.callback.dialog.loadNotified = true;
                        mInterstitialAdCallback.onLoadedAdInfo(true, "");
                    }

                    // If the dialog is already showing, the data is rendered straight away.
                    if (runnable.callback.dialog.isShowing()) {
                        runnable.callback.dialog.showAdData(obj, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure is reported only if no success has been sent for this load yet.
            if (mInterstitialAdCallback != null && !runnable.callback.dialog.finished && !runnable.callback.dialog.loadNotified) {
                mInterstitialAdCallback.onLoadedAdInfo(false, "No fill");
                runnable.callback.dialog.setFinished(true);
            }
        }

        // Cleared so that isLoaded and show rely on the cached JSON.
        runnable.callback.dialog.adapterObject = null;
    }

    @Override
    public void onAppFinish() {

    }

    /**
     * A cancelled adapter ad is reported as closed.
     */
    @Override
    public void onAdCancel() {
        if (runnable.callback.dialog.adCallback != null)
            runnable.callback.dialog.adCallback.onClosed();
    }

    @Override
    public void onAdClicked() {
        if (runnable.callback.dialog.adCallback != null)
            runnable.callback.dialog.adCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
    }

    /**
     * Reports a CLOSE click and then onClosed, the same pair the dialog's close button sends.
     */
    @Override
    public void onAdClosed() {
        if (runnable.callback.dialog.adCallback == null)
            return;
        runnable.callback.dialog.adCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.CLOSE);
        runnable.callback.dialog.adCallback.onClosed();
    }

    /**
     * The adapter's message is replaced by "No fill" in the report.
     */
    @Override
    public void onAdFailedToLoad(String msg) {
        iFenneraInterstitialAdCallback mInterstitialAdCallback = runnable.callback.dialog.adCallback;

        if (mInterstitialAdCallback != null && !runnable.callback.dialog.finished) {
            if (!runnable.callback.dialog.finished)
                mInterstitialAdCallback.onLoadedAdInfo(false, "No fill");
            runnable.callback.dialog.setFinished(true);
        }
    }

    @Override
    public void onAdImpression() {

    }

    /**
     * A self-showing adapter replaces the JSON cache, so show hands the display to it. Loaded is
     * reported once. If the dialog is already showing, the adapter is shown at once and
     * AdapterShowRunnable runs 200 ms later. onOpened is reported even when the dialog is not
     * showing.
     */
    @Override
    public void onAdAdapter(AdapterObject adapter) {
        SpManager.setString(runnable.callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA", "");
        runnable.callback.dialog.adapterObject = adapter;

        iFenneraInterstitialAdCallback mInterstitialAdCallback = runnable.callback.dialog.adCallback;

        if (mInterstitialAdCallback != null && !runnable.callback.dialog.loadNotified) {
            runnable.callback.dialog.loadNotified = true;
            mInterstitialAdCallback.onLoadedAdInfo(true, "");
        }

        if (runnable.callback.dialog.isShowing()) {
            runnable.callback.dialog.adapterObject.show();
            new Handler().postDelayed(new AdapterShowRunnable(this), 200);
        }

        if (mInterstitialAdCallback != null) {
            mInterstitialAdCallback.onOpened();
        }
    }
}
