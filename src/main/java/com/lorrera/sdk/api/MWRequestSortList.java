package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.util.HashMap;

/**
 * Asks for a zone's mediation order: code "01" with a session id and the networks to try in "data".
 */
public class MWRequestSortList extends MWBaseApiRequest implements LorreRaApiRequest {
    public MWRequestSortList(Context context, String zoneId) {
        super("https://sele.mobwithad.com/v1/sdk/sortList");
        this.context = context;

        params = new HashMap<>();
        params.put("zone", zoneId);

        logName = "MWRequestSortList";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
