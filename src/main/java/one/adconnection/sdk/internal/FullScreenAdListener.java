package one.adconnection.sdk.internal;

import android.content.res.Configuration;

/**
 * What the full-screen ad activity reports back to the adapter that opened it, relayed by
 * FullScreenBroadcastReceiver from the activity's broadcasts.
 */
public interface FullScreenAdListener {
    void onAdReadyToStart();

    void onAdShown();

    void onAdHidden();

    /**
     * The new configuration may be null when the broadcast carried none.
     */
    void onConfigurationChanged(Configuration newConfig);

    void onAdDestroyed();
}
