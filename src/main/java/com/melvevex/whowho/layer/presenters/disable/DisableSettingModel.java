/*
 * Holds a title and description pair as a Parcelable value for passing between Android components;
 * the parcel carries title first and description second, and Creator.createFromParcel reads them
 * back in that same order.
 */
package com.melvevex.whowho.layer.presenters.disable;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DisableSettingModel implements Parcelable {

    public static final Parcelable.Creator<DisableSettingModel> CREATOR = new Creator();
    private final String description;
    private final String title;

    public DisableSettingModel(String title, String description) {
        // Both strings are checked before either field is set, so a null for either one throws and
        // no partial model exists.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(title);
        out.writeString(description);
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final DisableSettingModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order matches the constructor, title then description; swapping the two
            // reads would silently exchange the texts since both are strings.
            return new DisableSettingModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final DisableSettingModel[] newArray(int size) {
            return new DisableSettingModel[size];
        }
    }
}
