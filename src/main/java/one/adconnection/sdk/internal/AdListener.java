/*
 * Callback taking either an integer error code or a JSON response.
 */
package one.adconnection.sdk.internal;

import org.json.JSONObject;

public interface AdListener {

    void onError(int errorCode);

    void onSuccess(JSONObject responseData);

}
