/*
 * Holds a tutorial type string and an index and makes them Parcelable so they can be passed
 * between Android components; writeToParcel and Creator.createFromParcel must agree on field
 * order, string first and then int.
 */
package com.melvevex.whowho.layer.presenters.account.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialModel implements Parcelable {

    public static final Parcelable.Creator<TutorialModel> CREATOR = new Creator();
    private final String tutorialType;
    private final int index;

    public TutorialModel(String tutorialType, int index) {
        // A null type is rejected by throwing, so getTutorialType never returns null.
        Intrinsics.checkNotNullParameter(tutorialType, "tutorialType");
        this.tutorialType = tutorialType;
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public final String getTutorialType() {
        return tutorialType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(tutorialType);
        out.writeInt(index);
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final TutorialModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order written; if the parcel yields a null string, the constructor
            // throws instead of building a model.
            return new TutorialModel(parcel.readString(), parcel.readInt());
        }

        @Override
        public final TutorialModel[] newArray(int size) {
            return new TutorialModel[size];
        }
    }
}
