/*
 * Contract for describing views as JSON. getViewInfo returns the data for one view, while
 * collectViewInfo fills a given object, reports each view through the callback and can recurse
 * into children.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import org.json.JSONObject;

public interface ViewInfoCollector {
    public abstract JSONObject getViewInfo(View view);

    public abstract void collectViewInfo(View view, JSONObject json, ViewInfoCallback viewInfoCallback, boolean recursive, boolean isRoot);

    public interface ViewInfoCallback {

        public abstract void onViewInfo(View view, ViewInfoCollector viewInfoCollector, JSONObject json, boolean isRoot);
    }

}
