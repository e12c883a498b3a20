package one.adconnection.sdk.internal;

import org.json.JSONObject;

/**
 * Callbacks of one native ad request (NativeAdRequester): how many ads the answer holds, each ad
 * whose images are already on disk, each ad whose images are still downloading, or an int error
 * code.
 */
public interface NativeAdListener {
    void onAdNotReady();

    void onAdCount(int count);

    void onError(int error);

    void onAdLoaded(JSONObject json);
}
