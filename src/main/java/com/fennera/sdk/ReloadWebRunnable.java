/*
 * Deferred call that starts a WebView adapter load on the dialog. MediationAdListener posts it 10
 * ms after mediation picks an mb adapter; the adapter name later decides between HTML and split
 * loading.
 */
package com.fennera.sdk;

import com.fennera.manager.AdapterObject;

class ReloadWebRunnable implements Runnable{
    final MediationAdListener listener;
    final AdapterObject adapter;
    final String unitId;

    ReloadWebRunnable(MediationAdListener listener, AdapterObject adapter, String unitId) {
        this.listener = listener;
        this.adapter = adapter;
        this.unitId = unitId;
    }

    @Override
    public void run() {
        listener.runnable.callback.dialog.loadWebAd(adapter.getName(), unitId);
    }
}
