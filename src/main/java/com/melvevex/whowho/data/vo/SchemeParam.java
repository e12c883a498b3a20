/*
 * Parcelable wrapper around an optional string-to-string map, so it can travel in an Intent or
 * Bundle. writeToParcel and Creator.createFromParcel must use the same layout: a presence flag,
 * then the entry count, then each key followed by its value.
 */
package com.melvevex.whowho.data.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SchemeParam implements Parcelable {
    public static final Parcelable.Creator<SchemeParam> CREATOR = new SchemeParam.Creator();
    /**
     * May be null. A null map and an empty map are written differently, and each comes back
     * unchanged after a round trip.
     */
    private HashMap<String, String> param;

    public SchemeParam() {
        this(null, 1, null);
    }

    public SchemeParam(HashMap<String, String> param) {
        this.param = param;
    }

    public SchemeParam(HashMap<String, String> param, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : param);
    }

    public final HashMap<String, String> getParam() {
        return param;
    }

    public final void setParam(HashMap<String, String> param) {
        this.param = param;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        HashMap<String, String> param = this.param;
        // For example, {a=b} is written as 1, 1, "a", "b", and a null map is written as a single
        // 0.
        if (param == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(param.size());
            for (Map.Entry<String, String> entry : param.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<SchemeParam> {
        @Override
        public final SchemeParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            HashMap<String, String> param;
            // Fields are read in the order they were written, and a flag of 0 restores null rather
            // than an empty map.
            if (parcel.readInt() == 0) {
                param = null;
            } else {
                int count = parcel.readInt();
                param = new HashMap<>(count);
                // writeToParcel cannot produce duplicate keys, but if one appeared, put would keep
                // the last value read.
                for (int i = 0; i != count; i++) {
                    param.put(parcel.readString(), parcel.readString());
                }
            }
            return new SchemeParam(param);
        }

        @Override
        public final SchemeParam[] newArray(int size) {
            return new SchemeParam[size];
        }
    }
}
