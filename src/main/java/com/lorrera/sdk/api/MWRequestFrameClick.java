package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.util.HashMap;

/**
 * Reports a tap on a banner-with-article frame.
 */
public class MWRequestFrameClick extends MWBaseApiRequest implements LorreRaApiRequest {
    public MWRequestFrameClick(Context context, String zoneId, String viewType, String prdtCode, String sessionId) {
        super("https://aggr.mobwithad.com/click/frame");
        this.context = context;

        params = new HashMap<>();
        params.put("zone", zoneId);
        params.put("viewType", viewType);
        params.put("prdtCode", prdtCode);
        params.put("sessionId", sessionId);

        logName = "MWRequestFrameClick";
    }

    /**
     * Fire and forget: the answer is not read.
     */
    public static void requestWith(Context context, String zoneId, String viewType, String prdtCode, String sessionId) {
        (new MWRequestFrameClick(context, zoneId, viewType, prdtCode, sessionId)).execute(null);
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
