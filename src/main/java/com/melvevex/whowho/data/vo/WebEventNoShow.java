/*
 * Holds a list of no-show entries that starts empty. getNoShowList returns the stored list itself,
 * so a caller that adds to it changes this object.
 */
package com.melvevex.whowho.data.vo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WebEventNoShow {
    private ArrayList<WebEventNoShowItem> noShowList = new ArrayList<>();

    public final ArrayList<WebEventNoShowItem> getNoShowList() {
        return this.noShowList;
    }

    /**
     * Swaps in the given list as a whole; the old list is no longer referenced here.
     */
    public final void setNoShowList(ArrayList<WebEventNoShowItem> arrayList) {
        Intrinsics.checkNotNullExpressionValue(arrayList, "<set-?>");
        this.noShowList = arrayList;
    }

    @Override
    public String toString() {
        return "WebEventNoShow{noShowList=" + this.noShowList + "}";
    }
}
