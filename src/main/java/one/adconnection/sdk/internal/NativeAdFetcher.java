package one.adconnection.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import one.adconnection.sdk.AdConnector;

/**
 * Builds a native ad request for NativeAdRequester from the connector's config: the native request
 * URL (xnative.request_url), the environment key and the product mode.
 */
final class NativeAdFetcher {
    private final Context context;
    private final AdConnector adConnector;
    private int mode;
    private String environmentKey;
    private NativeAdListener listener;

    NativeAdFetcher(Context context, AdConnector adConnector) {
        this.context = context;
        this.adConnector = adConnector;
    }

    void setMode(int mode) {
        this.mode = mode;
    }

    void setEnvironmentKey(String environmentKey) {
        this.environmentKey = environmentKey;
    }

    void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Without a native request URL in the config there is nothing to ask, which is reported as
     * error 200 (no ad).
     */
    void request(AdRequestTypes.ItemTypes itemType, int count) throws JSONException {
        AdConfigInfo configInfo = adConnector.getConfigInfo();
        AdEventPayload config = configInfo != null ? configInfo.getConfig() : null;
        String url = config != null ? config.getAdId() : null;
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onError(200);
            }
            return;
        }

        JSONObject request = new JSONObject();
        request.put("adListener", listener);
        request.put("url", url);
        request.put("mediaKey", environmentKey);
        request.put("type", itemType.getCode());
        request.put("count", count);
        request.put("prod", mode);

        NativeAdRequester requester = NativeAdRequester.Companion.getInstance();
        requester.init(context, adConnector);
        requester.requestNativeAd(request);
    }
}
