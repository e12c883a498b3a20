/*
 * Holds one JSONObject that subclasses read and replace through protected final accessors; it is
 * null until set.
 */
package one.adconnection.sdk.internal;

import org.json.JSONObject;

/** Abstract implementation for json models. */
public abstract class JsonBackedModel {
    private JSONObject json;

    protected final JSONObject getJson() {
        return json;
    }

    protected final void setJson(JSONObject json) {
        this.json = json;
    }
}
