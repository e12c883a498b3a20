/*
 * Gson wrapper whose single JSON field, list, holds ShowMessageWindowInfo entries. It starts as an
 * empty ArrayList, and the setter only accepts a non-null replacement.
 */
package com.melvevex.whowho.data.gson;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WasShowMessageWindowInfo {

    @SerializedName("list")
    private ArrayList<ShowMessageWindowInfo> list = new ArrayList<>();

    public final ArrayList<ShowMessageWindowInfo> getList() {
        return list;
    }

    public final void setList(ArrayList<ShowMessageWindowInfo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
