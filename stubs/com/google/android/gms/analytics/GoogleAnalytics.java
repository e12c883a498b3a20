// Stand-in for Google Analytics' GoogleAnalytics (play-services-analytics not served): makes in-memory trackers.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * The analytics singleton. Trackers keep their hits in memory; nothing is sent.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /**
     * A tracker from an XML configuration. The stand-in sends nothing, so the file's settings are
     * not read and the tracker is named by the resource id.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker("res:" + configResId);
    }

    /** Automatic activity reports are not kept; the app reports screens through its tracker. */
    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }
}
