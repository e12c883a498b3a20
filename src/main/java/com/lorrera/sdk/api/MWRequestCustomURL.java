package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

/**
 * A GET of a URL the ad itself supplies, such as its impression tracker.
 */
public class MWRequestCustomURL extends MWBaseApiRequest implements LorreRaApiRequest {
    public MWRequestCustomURL(Context context, String url, String logName) {
        super(url);
        this.context = context;
        this.logName = logName;
    }

    /**
     * Fire and forget: the answer is not read.
     */
    public static void requestWith(Context context, String url, String logName) {
        (new MWRequestCustomURL(context, url, logName)).execute(null);
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
