package com.fennera.sdk;

/**
 * Runs shortly after a mediated network was asked to show its own ad: that network draws in its
 * own window, so the interstitial dialog steps aside.
 */
class AdapterShowRunnable implements Runnable {
    final MediationAdListener listener;

    AdapterShowRunnable(MediationAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.runnable.callback.dialog.dismiss();
    }
}
