package com.fennera.sdk.callback;

import org.json.JSONObject;

/**
 * Result of one ad data request: on success the server's ad JSON, otherwise null and the reason.
 * It is delivered on the main thread.
 */
public interface iFenneraCommonAdCallback {
    void onLoadedFenneraAdData(boolean success, JSONObject adData, String errorMessage);
}
