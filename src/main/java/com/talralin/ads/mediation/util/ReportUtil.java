package com.talralin.ads.mediation.util;

import android.net.Uri;
import android.text.TextUtils;

import com.talralin.ads.common.MediationData;
import com.talralin.util.ADXLogUtil;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reports waterfall steps (attempt, fill, nofill, impression, click) to the metric endpoint that
 * the mediation server gave for the network.
 */
public final class ReportUtil {
    private static final String TAG = ReportUtil.class.getSimpleName();

    private ReportUtil() {
    }

    /**
     * Fire and forget on its own thread: a failed report is only logged and never holds up the
     * waterfall. A network without an endpoint reports nothing.
     */
    public static void sendMetric(MediationData mediationData, String adType, String event) {
        if (mediationData == null || TextUtils.isEmpty(mediationData.getMetricEndpointFormat())) {
            return;
        }
        final String url = Uri.parse(mediationData.getMetricEndpointFormat()).buildUpon()
                .appendQueryParameter("type", adType)
                .appendQueryParameter("event", event)
                .appendQueryParameter("network", mediationData.getAdNetworkName())
                .appendQueryParameter("mediation_id", mediationData.getMediationId())
                .appendQueryParameter("request_id", mediationData.getRequestId())
                .build().toString();

        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(3000);
                    connection.setReadTimeout(3000);
                    ADXLogUtil.d(TAG, "sendMetric " + connection.getResponseCode() + " : " + url);
                } catch (Exception e) {
                    ADXLogUtil.e(TAG, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
