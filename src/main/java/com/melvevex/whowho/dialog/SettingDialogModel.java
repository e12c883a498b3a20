/*
 * Immutable parcelable for a settings-style dialog: title, message, cancel and OK labels, plus an
 * icon drawable resource. The text fields must be non-null. The mask constructor replaces omitted
 * text with empty strings and passes iconRes through unchanged, since the icon has no default. The
 * parcel layout is four strings followed by one int, written and read in that order.
 */
package com.melvevex.whowho.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingDialogModel implements Parcelable {
    public static final Parcelable.Creator<SettingDialogModel> CREATOR = new Creator();

    private final String title;
    private final String message;
    private final String cancelText;
    private final String okText;
    /**
     * Drawable resource id; any int, including zero, is accepted without a check.
     */
    @DrawableRes
    private final int iconRes;

    public final String getCancelText() {
        return this.cancelText;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    public SettingDialogModel(String title, String message, String cancelText, String okText, @DrawableRes int iconRes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(okText, "okText");
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        this.iconRes = iconRes;
    }

    // Default-argument constructor: each set bit in the mask replaces that text argument with an empty string.
    public SettingDialogModel(String title, String message, String cancelText, String okText, int iconRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 1, 2, 4 and 8 are read, and iconRes is always taken from the argument.
        // Example: mask 9 (8+1) empties the title and okText and keeps the message and cancelText.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : cancelText, (mask & 8) != 0 ? "" : okText, iconRes);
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
        out.writeString(this.cancelText);
        out.writeString(this.okText);
        // The icon is written last, after the four strings, so the Creator must read it last.
        out.writeInt(this.iconRes);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final SettingDialogModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation fills title, message, cancelText and okText, then iconRes.
            return new SettingDialogModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final SettingDialogModel[] newArray(int size) {
            return new SettingDialogModel[size];
        }
    }
}
