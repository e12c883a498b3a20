package one.adconnection.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementers describe their own state as a JSONObject. Build errors surface as JSONException.
 */
public interface JsonSerializable {

  /** Converts the object instance to a JSON object instance. */
  JSONObject toJson() throws JSONException;
}
