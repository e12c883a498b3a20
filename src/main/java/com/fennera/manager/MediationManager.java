package com.fennera.manager;

import android.content.Context;
import android.text.TextUtils;

import com.fennera.sdk.callback.iFenneraMediationCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks an ad response's mediation order (the "mediation" list of its first client entry, each
 * with "name" and "unitId"). A response without that list has a single entry: its own ad. Each
 * entry is handed to the dialog as ad data; entries of networks that are not bundled are skipped.
 */
public class MediationManager {
    private static final String OWN_AD = "fennera";

    private final String adType;
    private final List<AdapterObject> order = new ArrayList<>();
    private JSONObject response;
    private int index = -1;
    private AdapterObject current;
    private iFenneraMediationCallback callback;

    public MediationManager(Context context, JSONObject response, String adType) {
        this.adType = adType;
        init(response);
    }

    /**
     * Starts over with a new response.
     */
    public void init(JSONObject response) {
        this.response = response;
        order.clear();
        index = -1;
        current = null;

        JSONArray mediation = null;
        JSONArray client = response != null ? response.optJSONArray("client") : null;
        if (client != null && client.length() > 0 && client.optJSONObject(0) != null) {
            mediation = client.optJSONObject(0).optJSONArray("mediation");
        }
        if (mediation != null) {
            for (int i = 0; i < mediation.length(); i++) {
                JSONObject entry = mediation.optJSONObject(i);
                if (entry != null && !TextUtils.isEmpty(entry.optString("name"))) {
                    order.add(new AdapterObject(entry.optString("name"), entry.optString("unitId")));
                }
            }
        }
        if (order.isEmpty()) {
            order.add(new AdapterObject(OWN_AD, ""));
        }
    }

    public void LoadMediation(iFenneraMediationCallback callback) {
        this.callback = callback;
        index = -1;
        if (!next() && callback != null) {
            callback.onAdFailedToLoad("No fill");
        }
    }

    /**
     * Moves to the next usable entry and hands it to the callback. False when the order is used
     * up; the caller then reports the failure itself.
     */
    public boolean next() {
        while (callback != null && index + 1 < order.size()) {
            index++;
            current = order.get(index);
            if (isRenderedByDialog(current.getName())) {
                LogPrint.d("MediationManager " + adType + " : " + current.getName());
                callback.onLoadedAdData(response.toString(), current);
                return true;
            }
            LogPrint.d("MediationManager " + adType + " : no adapter for " + current.getName());
        }
        return false;
    }

    /**
     * Lower-case name of the entry being tried, "" before the first one.
     */
    public String getCurMediationName() {
        return current != null ? current.getName().toLowerCase() : "";
    }

    private static boolean isRenderedByDialog(String name) {
        String lower = name.toLowerCase();
        return lower.contains(OWN_AD) || lower.equals("appbacon") || lower.equals("mbadapter") || lower.equals("mbmixadapter");
    }
}
