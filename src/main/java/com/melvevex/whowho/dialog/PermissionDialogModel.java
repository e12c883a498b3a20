/*
 * Immutable parcelable carrying a permission dialog's title, message and single confirm label. All
 * three must be non-null. The no-argument constructor produces three empty strings through the
 * mask constructor. Values travel through a Parcel as three strings in field order, and the
 * Creator reads them back in the same order.
 */
package com.melvevex.whowho.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogModel implements Parcelable {
    public static final Parcelable.Creator<PermissionDialogModel> CREATOR = new Creator();

    private final String title;
    private final String message;
    private final String okText;

    public PermissionDialogModel() {
        // Mask 7 is binary 111, which selects the defaults for all three arguments, so the nulls
        // passed here are never used.
        this(null, null, null, 7, null);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOkText() {
        return this.okText;
    }

    public final String getTitle() {
        return this.title;
    }

    public PermissionDialogModel(String title, String message, String okText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(okText, "okText");
        this.title = title;
        this.message = message;
        this.okText = okText;
    }

    // Default-argument constructor: each set bit in the mask selects the default value for that argument.
    public PermissionDialogModel(String title, String message, String okText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 4 keeps the given title and message and sets okText to an empty string.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : okText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.message);
        out.writeString(this.okText);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final PermissionDialogModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three reads map, in argument order, to title, message and okText. Changing the
            // order in writeToParcel without changing it here would swap fields.
            return new PermissionDialogModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PermissionDialogModel[] newArray(int size) {
            return new PermissionDialogModel[size];
        }
    }
}
