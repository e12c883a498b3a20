package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.util.HashMap;

/**
 * Reports that a zone's mediation order was received.
 */
public class MWRequestSortListImpression extends MWBaseApiRequest implements LorreRaApiRequest {
    public MWRequestSortListImpression(Context context, String zoneId, String target, String data) {
        super("https://aggr.mobwithad.com/imp/sortList");
        this.context = context;

        params = new HashMap<>();
        params.put("zone", zoneId);
        params.put("target", target);
        params.put("data", data);

        logName = "MWRequestSortListImpression";
    }

    /**
     * Fire and forget: the answer is not read.
     */
    public static void requestWith(Context context, String zoneId, String target, String data) {
        (new MWRequestSortListImpression(context, zoneId, target, data)).execute(null);
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
