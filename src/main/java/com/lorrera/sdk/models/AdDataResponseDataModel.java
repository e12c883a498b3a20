package com.lorrera.sdk.models;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "data" part of an ad-data answer: the ads and the info mark (logo) shown with them.
 */
public class AdDataResponseDataModel {
    private final JSONObject json;

    public AdDataResponseDataModel(JSONObject json) {
        this.json = json;
    }

    /** The page the info mark opens. */
    public String getLogoUrl() {
        return json.optString("logoUrl");
    }

    /** The info mark's picture. */
    public String getLogoDefault() {
        return json.optString("logoDefault");
    }

    /** The server's impression tracker for this answer. */
    public String getImpUrl() {
        return json.optString("impUrl");
    }

    /**
     * The first ad of the "list" array, or null when there is none.
     */
    public AdDataModel getFirstAd() {
        JSONArray list = json.optJSONArray("list");
        if (list == null || list.optJSONObject(0) == null) {
            return null;
        }
        return new AdDataModel(list.optJSONObject(0));
    }
}
