/*
 * Single-method contract that turns a JsonSource into an object and may throw JSONException.
 */
package one.adconnection.sdk.internal;

import org.json.JSONException;

public interface JsonConverter {
    Object parse(JsonSource source) throws JSONException;
}
