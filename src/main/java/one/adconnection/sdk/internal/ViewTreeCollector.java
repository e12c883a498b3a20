/*
 * Gathers the root views of every tracked session and hands each to a visitor in ascending
 * z-order, together with the wrapped tracker. collectRootViews reads views from the
 * TrackedSessionRegistry singleton and keeps only trackable ones. It adds each root once by
 * identity and inserts it in sorted place, and traverseView then visits that list, ignoring its
 * own view argument.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class ViewTreeCollector implements ViewImpressionTracker {
   private final ViewImpressionTracker delegate;

   public ViewTreeCollector(ViewImpressionTracker delegate) {
      this.delegate = delegate;
   }

   @Override
   public JSONObject buildViewJson(View view) {
      // The given view is not used: the result starts from a JSON built from four zeros and merges
      // in the current ViewStateProvider state.
      JSONObject json = ViewJsonUtils.createJson(0, 0, 0, 0);
      ViewJsonUtils.merge(json, ViewStateProvider.get());
      return json;
   }

   ArrayList<View> collectRootViews() {
      ArrayList<View> rootViews = new ArrayList<>();
      TrackedSessionRegistry registry = TrackedSessionRegistry.getInstance();
      if (registry != null) {
         Collection sessions = registry.getSessions();
         // The map is sized from the session count; it keys roots by identity, so sessions sharing
         // one window add that root only once.
         IdentityHashMap<View, View> seen = new IdentityHashMap<>(sessions.size() * 2 + 3);

         for (TrackedSession session : (Collection<TrackedSession>) sessions) {
            View view = session.getView();
            if (view != null && ViewUtils.isTrackable(view)) {
               View rootView = view.getRootView();
               if (rootView != null && !seen.containsKey(rootView)) {
                  seen.put(rootView, rootView);
                  float zOrder = ViewUtils.getZOrder(rootView);

                  // keep the list sorted by ascending z-order
                  int index;
                  // Walks back while the previous root has a higher z-order, so equal z-orders
                  // keep arrival order. Inserting z 2 into [1, 3] stops at index 1, giving [1, 2,
                  // 3].
                  for (index = rootViews.size(); index > 0 && ViewUtils.getZOrder(rootViews.get(index - 1)) > zOrder; --index) {
                  }

                  rootViews.add(index, rootView);
               }
            }
         }
      }
      return rootViews;
   }

   @Override
   public void traverseView(View view, JSONObject json, ImpressionVisitor visitor, boolean topLevel, boolean forwardFlag) {
      for (View rootView : collectRootViews()) {
         // Each root is visited with the delegate rather than this collector; a null registry
         // means nothing is visited.
         visitor.visit(rootView, this.delegate, json, forwardFlag);
      }
   }
}
