package one.adconnection.sdk.internal;

import android.view.View;

import org.json.JSONObject;

/**
 * Builds view JSON and traverses view hierarchies.
 */
public interface ViewImpressionTracker {

    /**
     * Callback for visited views.
     */
    interface ImpressionVisitor {
        /**
         * Visits a view together with its tracker and JSON data.
         *
         * @param view the view to visit
         * @param tracker the tracker for the view
         * @param viewData the view data (provided as a JSONObject)
         * @param isAdView boolean flag passed with the view
         */
        void visit(View view, ViewImpressionTracker tracker,
                   JSONObject viewData, boolean isAdView);
    }

    /**
     * Builds a JSON representation of the view.
     */
    JSONObject buildViewJson(View view);

    /**
     * Traverses the view, reporting to the given visitor.
     */
    void traverseView(View view, JSONObject parentViewData,
                      ViewImpressionTracker.ImpressionVisitor impressionVisitor,
                      boolean parentIsAdView, boolean processLimitedView);
}
