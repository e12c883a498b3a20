package com.lorrera.manager;

import android.content.Context;
import android.text.TextUtils;

import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.AdopBidmadAdapter;
import com.lorrera.adapters.CoupangAdapter;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.adapters.LorreRaAdMobAdapter;
import com.lorrera.manager.nativeadview.NativeAdViewItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the mediation order of a sort-list answer ("list" entries with dspName, dspCode, unitId,
 * adSize, adOption, checkOptOut, whiteListDomain and exId), asking one network after the other
 * until one fills. Networks without a bundled adapter are passed over.
 */
public class MediationManager {
    private final Context context;
    private final String adType;
    private final String zoneId;
    private final NativeAdViewItem nativeAdViewItem;
    private final List<JSONObject> order = new ArrayList<>();
    private int index = -1;
    private AdapterObject current;
    private iFenneraMediationCallback callback;

    public MediationManager(Context context, JSONObject data, String adType, NativeAdViewItem nativeAdViewItem) {
        this.context = context;
        this.adType = adType;
        this.zoneId = data.optString("zoneId");
        this.nativeAdViewItem = nativeAdViewItem;
        JSONArray list = data.optJSONArray("list");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                if (list.optJSONObject(i) != null) {
                    order.add(list.optJSONObject(i));
                }
            }
        }
    }

    public void LoadMediation(iFenneraMediationCallback callback) {
        this.callback = callback;
        index = -1;
        if (!next()) {
            callback.onAdFailedToLoad(null, "No fill");
        }
    }

    /**
     * Releases the current network's adapter and starts the next one. False when the order is
     * used up.
     */
    public boolean next() {
        if (current != null) {
            current.destroy();
            current = null;
        }
        while (callback != null && index + 1 < order.size()) {
            index++;
            JSONObject entry = order.get(index);
            AdapterObject adapter = createAdapter(entry);
            if (adapter == null) {
                LogPrint.d("MediationManager : no adapter for " + entry.optString("dspName"));
                callback.onAdFailedAdapterName(entry.optString("dspName"));
                continue;
            }
            current = adapter;
            start(adapter);
            return true;
        }
        return false;
    }

    private void start(final AdapterObject adapter) {
        callback.onAdRequest(adapter.getName());
        adapter.setAdListner(new MediationAdListener() {
            @Override
            public void onAdLoaded() {
                if (adapter == current) {
                    callback.onAdAdapter(adapter);
                }
            }

            @Override
            public void onAdFailedToLoad(String errorMessage) {
                // A late failure of a network already passed over changes nothing.
                if (adapter != current) {
                    return;
                }
                callback.onLoadedAdData(errorMessage, adapter);
                callback.onAdFailedAdapterName(adapter.getName());
                if (!next()) {
                    callback.onAdFailedToLoad(adapter, adapter.getName());
                }
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onAdDisplayed() {
                callback.onAdImpression();
            }

            @Override
            public void onAdClosed() {
                callback.onAdClosed();
            }

            @Override
            public void onAdDismissed() {
                callback.onAdClosed();
            }
        });
        adapter.load(adType);
    }

    private AdapterObject createAdapter(JSONObject entry) {
        String dspName = entry.optString("dspName");
        String dspCode = entry.optString("dspCode");
        String unitId = entry.optString("unitId");
        String adSize = TextUtils.isEmpty(entry.optString("adSize")) ? adType : entry.optString("adSize");
        String adOption = entry.optString("adOption");
        boolean checkOptOut = entry.optBoolean("checkOptOut");
        boolean whiteListDomain = entry.optBoolean("whiteListDomain");

        switch (dspName.toUpperCase()) {
            case "ADMOB":
                LorreRaAdMobAdapter adMob = new LorreRaAdMobAdapter(context, dspName, dspCode, unitId, adSize, adOption, checkOptOut, whiteListDomain, zoneId);
                adMob.mAdViewItem = nativeAdViewItem;
                return adMob;
            case "ADOP_BIDMAD":
                AdopBidmadAdapter bidmad = new AdopBidmadAdapter(context, dspName, dspCode, unitId, adSize, adOption, checkOptOut, whiteListDomain, zoneId);
                bidmad.mAdViewItem = nativeAdViewItem;
                return bidmad;
            case "COUPANGSDK":
                return new CoupangAdapter(context, dspName, dspCode, unitId, adSize, adOption, checkOptOut, whiteListDomain, zoneId);
            case "JSON":
                return new JsonAdapter(context, dspName, dspCode, unitId, adSize, zoneId, entry.optString("exId"));
            default:
                return null;
        }
    }
}
