package com.fennera.sdk.callback;

import com.fennera.manager.AdapterObject;

/**
 * What a {@link com.fennera.manager.MediationManager} reports while it walks a response's
 * mediation order. onLoadedAdData carries the ad JSON (as text) for the entries the dialog
 * renders itself; onAdAdapter hands over a network adapter that loaded its own ad.
 */
public interface iFenneraMediationCallback {
    void onLoadedAdData(String data, AdapterObject adapterObject);

    void onAdAdapter(AdapterObject adapterObject);

    void onAdFailedToLoad(String errorMessage);

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onAdCancel();

    void onAppFinish();
}
