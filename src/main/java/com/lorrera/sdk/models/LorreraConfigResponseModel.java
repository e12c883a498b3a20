package com.lorrera.sdk.models;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The config answer: one entry per zone in its "data" array.
 */
public class LorreraConfigResponseModel {
    private final Map<String, LorreraConfigModel> configs = new HashMap<>();

    public LorreraConfigResponseModel(JSONObject json) {
        JSONArray data = json.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject entry = data.optJSONObject(i);
                if (entry != null) {
                    LorreraConfigModel model = new LorreraConfigModel(entry);
                    configs.put(model.zoneId, model);
                }
            }
        }
    }

    /**
     * Null when the answer has no entry for the zone.
     */
    public LorreraConfigModel getConfigModel(String zoneId) {
        return configs.get(zoneId);
    }
}
