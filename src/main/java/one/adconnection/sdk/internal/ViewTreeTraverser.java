/*
 * Walks the direct children of a view group and reports each one to a callback, either in child
 * order or grouped by ascending Z. getViewInfo returns a view's on-screen bounds as JSON, using
 * one coordinate buffer reused across calls. A view that is not a ViewGroup has no children, and
 * traverse returns at once.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class ViewTreeTraverser implements ViewInfoCollector {

    /**
     * Reused by every getViewInfo call; after a call it holds the last view's screen x and y.
     */
    private final int[] childBounds = new int[2];

    private void traverseChildren(ViewGroup viewGroup, JSONObject jSONObject, ViewInfoCollector.ViewInfoCallback viewInfoCallback, boolean z) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewInfoCallback.onViewInfo(viewGroup.getChildAt(i), this, jSONObject, z);
        }
    }

    private void traverseSortedByZ(ViewGroup viewGroup, JSONObject jSONObject, ViewInfoCollector.ViewInfoCallback viewInfoCallback, boolean z) {
        HashMap hashMap = new HashMap();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            // Groups children that share a Z value. For example, Z values 0, 0 and 4 make two
            // groups, and each list keeps the children's original order.
            ArrayList arrayList = (ArrayList) hashMap.get(Float.valueOf(childAt.getZ()));
            if (arrayList == null) {
                arrayList = new ArrayList();
                hashMap.put(Float.valueOf(childAt.getZ()), arrayList);
            }
            arrayList.add(childAt);
        }
        ArrayList arrayList2 = new ArrayList(hashMap.keySet());
        // Float keys sort in ascending order, so children with lower Z are reported before those
        // above them.
        Collections.sort(arrayList2);
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ArrayList arrayList3 = (ArrayList) hashMap.get((Float) it.next());
            for (int i2 = 0; i2 < arrayList3.size(); i2++) {
                viewInfoCallback.onViewInfo((View) arrayList3.get(i2), this, jSONObject, z);
            }
        }
    }

    @Override
    public JSONObject getViewInfo(View view) {
        if (view == null) {
            // A null view yields a zero rectangle instead of failing.
            return JsonUtils.createBounds(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(childBounds);
        return JsonUtils.createBounds(childBounds[0], childBounds[1], width, height);
    }

    @Override
    public void traverse(View view, JSONObject jSONObject, ViewInfoCollector.ViewInfoCallback viewInfoCallback, boolean z, boolean z2) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        // The first flag picks Z ordering; the second is handed unchanged to every callback.
        if (z) {
            traverseSortedByZ((ViewGroup) view, jSONObject, viewInfoCallback, z2);
        } else {
            traverseChildren((ViewGroup) view, jSONObject, viewInfoCallback, z2);
        }
    }
}
