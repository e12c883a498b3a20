/*
 * Declares two View operations that work with JSONObject. collectJson returns a JSONObject for a
 * view. bind takes a view, JSON data, two flags and a Callback, whose onResult receives the view,
 * this binder, the data and a success flag.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import org.json.JSONObject;

public interface ViewJsonBinder {
    JSONObject collectJson(View view);

    void bind(View view, JSONObject data, Callback cb, boolean flag1, boolean flag2);

    public interface Callback {
        void onResult(View view, ViewJsonBinder binder, JSONObject data, boolean success);
    }
}
