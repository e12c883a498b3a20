/*
 * Supplies the root views of tracked ad views as the top level of a view-state walk:
 * collectRootViews gathers them from Registry2, iterateChildren hands each to the visitor with the
 * wrapped delegate processor, and getViewState returns zero bounds with device info.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class ViewHierarchyCollector implements ViewStateProcessor {
    private final ViewStateProcessor delegate;

    public ViewHierarchyCollector(ViewStateProcessor delegate) {
        this.delegate = delegate;
    }

    // Distinct root views of all tracked ads, ordered by ascending z value.
    public ArrayList<View> collectRootViews() {
        ArrayList<View> arrayList = new ArrayList<>();
        Registry2 registry = Registry2.getInstance();
        if (registry != null) {
            Collection<TrackedAd> collection = registry.getTrackedAds();
            // Identity keys make each root view count once even if its equals is overridden; the
            // capacity is sized from the ad count.
            IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<>((collection.size() * 2) + 3);
            for (TrackedAd trackedAd : collection) {
                View view = trackedAd.getView();
                if (view != null && ViewGeometry.isVisible(view)) {
                    View rootView = view.getRootView();
                    if (rootView != null && !identityHashMap.containsKey(rootView)) {
                        identityHashMap.put(rootView, rootView);
                        float z = ViewGeometry.getZ(rootView);
                        int size = arrayList.size();
                        // Insertion sort by z: with roots at z 1 and 3, a root at z 2 goes between
                        // them, and an equal z lands after existing ones.
                        while (size > 0 && ViewGeometry.getZ(arrayList.get(size - 1)) > z) {
                            size--;
                        }
                        arrayList.add(size, rootView);
                    }
                }
            }
        }
        return arrayList;
    }

    @Override // one.adconnection.sdk.internal.ViewStateProcessor
    public void iterateChildren(View view, JSONObject jSONObject, ViewStateProcessor.ChildVisitor visitor, boolean root, boolean recursive) {
        for (View rootView : collectRootViews()) {
            visitor.visit(rootView, this.delegate, jSONObject, recursive);
        }
    }

    @Override // one.adconnection.sdk.internal.ViewStateProcessor
    public JSONObject getViewState(View view) {
        JSONObject state = StateJson.createBounds(0, 0, 0, 0);
        StateJson.putDeviceInfo(state, DeviceInfo.get());
        return state;
    }
}
