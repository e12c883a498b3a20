package one.adconnection.sdk.internal;

import org.json.JSONObject;

/**
 * Callbacks for a native ad load: success, progress, an int error code and a JSON payload.
 */
public interface NativeAdListener {
    void onSuccess();

    void onProgress(int progress);

    void onError(int error);

    void onJson(JSONObject json);
}
