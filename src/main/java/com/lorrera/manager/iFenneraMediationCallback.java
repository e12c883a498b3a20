package com.lorrera.manager;

import com.lorrera.adapters.AdapterObject;

/**
 * What a {@link MediationManager} reports to the view while it walks the mediation order:
 * each network asked (onAdRequest) and passed over (onAdFailedAdapterName), the adapter that
 * filled (onAdAdapter), and the failure once every network is used up.
 */
public interface iFenneraMediationCallback {
    void onAdRequest(String adapterName);

    void onAdAdapter(AdapterObject adapterObject);

    void onAdFailedAdapterName(String adapterName);

    void onAdFailedToLoad(AdapterObject adapterObject, String adapterName);

    void onLoadedAdData(String message, AdapterObject adapterObject);

    void onAdClicked();

    void onAdImpression();

    void onAdClosed();

    void onAdCancel();

    void onAppFinish();
}
