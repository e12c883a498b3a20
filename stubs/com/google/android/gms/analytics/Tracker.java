// Stand-in for Google Analytics' Tracker (play-services-analytics not served): hits are kept in memory, never sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects hits for one tracking id. There is no collection server here, so every hit is kept in
 * this tracker, with the screen name current when it was sent.
 */
public class Tracker {
    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Stays in effect for every later hit until it is set again. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("screenName", screenName);
        }
        hits.add(hit);
    }
}
