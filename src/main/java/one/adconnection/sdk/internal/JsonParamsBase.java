/*
 * Abstract JsonTask base that keeps its own copy of a name set, plus a JSON object and an expiry
 * in milliseconds, for subclasses.
 */
package one.adconnection.sdk.internal;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonParamsBase extends JsonTask {
    protected final HashSet<String> names;
    protected final JSONObject json;
    protected final long expiryMillis;

    public JsonParamsBase(DataSource2 dataSource, HashSet<String> names, JSONObject json, long expiryMillis) {
        super(dataSource);
        this.names = new HashSet<String>(names);
        this.json = json;
        this.expiryMillis = expiryMillis;
    }
}
