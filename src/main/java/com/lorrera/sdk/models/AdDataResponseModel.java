package com.lorrera.sdk.models;

import org.json.JSONObject;

/**
 * An ad-data answer of the ad server. toString gives the answer's JSON again, which is how it is
 * kept in an MMAdData.
 */
public class AdDataResponseModel {
    private final JSONObject json;

    public AdDataResponseModel(JSONObject json) {
        this.json = json;
    }

    /**
     * Null when the answer has no "data" object.
     */
    public AdDataResponseDataModel getData() {
        JSONObject data = json.optJSONObject("data");
        return data != null ? new AdDataResponseDataModel(data) : null;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
