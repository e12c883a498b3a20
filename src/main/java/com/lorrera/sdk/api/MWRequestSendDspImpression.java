package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.util.HashMap;

/**
 * Reports that a network (target) of the mediation order was asked for an ad.
 */
public class MWRequestSendDspImpression extends MWBaseApiRequest implements LorreRaApiRequest {
    public MWRequestSendDspImpression(Context context, String zoneId, String target, String adId, String exId) {
        super("https://aggr.mobwithad.com/imp/dsp");
        this.context = context;

        params = new HashMap<>();
        params.put("zone", zoneId);
        params.put("target", target);
        params.put("adId", adId);
        params.put("exId", exId);

        logName = "MWRequestSendDspImpression";
    }

    /**
     * Fire and forget: the answer is not read.
     */
    public static void requestWith(Context context, String zoneId, String target, String adId, String exId) {
        (new MWRequestSendDspImpression(context, zoneId, target, adId, exId)).execute(null);
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
