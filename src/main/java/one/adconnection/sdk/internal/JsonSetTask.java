/*
 * Base request that carries a JSON object, a set of keys and a timestamp for subclasses to act on.
 */
package one.adconnection.sdk.internal;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonSetTask extends BaseRequest {
    protected final JSONObject json;
    protected final HashSet keySet;
    protected final long timestamp;

    public JsonSetTask(BaseRequest.RequestParams requestParams, HashSet<String> keys, JSONObject json, long timestamp) {
        super(requestParams);
        // Copies the keys so later changes to the caller's set do not reach this task; passing a
        // null set throws NullPointerException.
        this.keySet = new HashSet(keys);
        this.json = json;
        this.timestamp = timestamp;
    }
}
