/*
 * Immutable parcelable holding a drawable resource id together with a title and a description,
 * both of which must be non-null. It is written as one int followed by two strings, and the nested
 * Creator reads the values back in that same order.
 */
package com.melvevex.whowho.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class ItemData implements Parcelable {
    public static final Parcelable.Creator<ItemData> CREATOR = new Creator();

    /**
     * Drawable resource id, stored as a plain int with no check.
     */
    @DrawableRes
    private final int iconRes;
    private final String title;
    private final String description;

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public ItemData(@DrawableRes int iconRes, String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order is the parcel layout: the int first, then the title, then the description.
        // The Creator must read in the same order.
        out.writeInt(this.iconRes);
        out.writeString(this.title);
        out.writeString(this.description);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final ItemData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the two readString calls fill the title
            // and then the description. A null read from the parcel fails the not-null check.
            return new ItemData(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ItemData[] newArray(int size) {
            return new ItemData[size];
        }
    }
}
