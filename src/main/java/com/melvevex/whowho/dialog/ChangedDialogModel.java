/*
 * Immutable Parcelable value holding a dialog's title and two message strings. The three-argument
 * constructor requires all of them to be non-null. The bridge constructor replaces a field with ""
 * when its flag bit is set, and the no-argument constructor uses that bridge to build an all-empty
 * model. writeToParcel and createFromParcel move the three strings in the same fixed order, so a
 * model survives a round trip unchanged.
 */
package com.melvevex.whowho.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangedDialogModel implements Parcelable {
    public static final Parcelable.Creator<ChangedDialogModel> CREATOR = new ChangedDialogModelCreator();

    private final String title;
    private final String message;
    private final String message2;

    public ChangedDialogModel() {
        // Flags 7 is 0b111, which sets bits 1, 2 and 4, so all three strings become "" and the
        // null arguments are never used.
        this(null, null, null, 7, null);
    }

    public ChangedDialogModel(String title, String message, String message2) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(message2, "message2");

        this.title = title;
        this.message = message;
        this.message2 = message2;
    }

    // Default parameters bridge
    public ChangedDialogModel(String title, String message, String message2, int flags, DefaultConstructorMarker defaultMarker) {
        // Bit 1 selects title, bit 2 message and bit 4 message2. For example, flags 2 keeps title
        // and message2 from the arguments and uses "" for message. The marker argument is not
        // read.
        this(
                (flags & 1) != 0 ? "" : title,
                (flags & 2) != 0 ? "" : message,
                (flags & 4) != 0 ? "" : message2
        );
    }

    public final String getMessage() {
        return message;
    }

    public final String getMessage2() {
        return message2;
    }

    public final String getTitle() {
        return title;
    }

    /**********************
     * Parcelable
     **********************/
    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Write order is the wire format and must match the three reads in createFromParcel.
        out.writeString(title);
        out.writeString(message);
        out.writeString(message2);
    }

    public static final class ChangedDialogModelCreator implements Parcelable.Creator<ChangedDialogModel> {
        @Override
        public final ChangedDialogModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel holds a null string at any position, the main constructor's null check
            // throws. Parcels written by writeToParcel never contain one, because the fields are
            // non-null.
            return new ChangedDialogModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final ChangedDialogModel[] newArray(int size) {
            return new ChangedDialogModel[size];
        }
    }
}
