package com.lorrera.sdk.models;

import org.json.JSONObject;

/**
 * One zone's settings from the config answer. refreshInterval is in seconds; -1 when the server
 * gives none, so the view keeps its own interval.
 */
public class LorreraConfigModel {
    public final String zoneId;
    public final int refreshInterval;

    public LorreraConfigModel(JSONObject json) {
        this.zoneId = json.optString("zoneId");
        this.refreshInterval = json.optInt("refreshInterval", -1);
    }
}
