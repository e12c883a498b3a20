/*
 * Immutable parcelable holder for a two-button dialog's title, message, button labels and button
 * color resource ids. The strings must be non-null. The default-argument constructor fills omitted
 * strings with empty strings and omitted colors with a black color resource. writeToParcel and
 * Creator must keep the same field order: four strings, then two ints.
 */
package com.melvevex.whowho.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlDialogModel implements Parcelable {
    /**
     * Parcel uses this Creator to rebuild instances; its reads mirror writeToParcel.
     */
    public static final Parcelable.Creator<HtmlDialogModel> CREATOR = new Creator();

    private final String title;
    private final String message;
    private final String cancelText;
    private final String okText;
    /**
     * These hold color resource ids, not color values, so they must be resolved through a Context
     * before use.
     */
    @ColorRes
    private final int cancelColor;
    @ColorRes
    private final int okColor;

    public HtmlDialogModel() {
        // Mask 63 is binary 111111, which sets all six bits. Every field therefore takes its
        // default: four empty strings and black for both colors.
        this(null, null, null, null, 0, 0, 63, null);
    }

    public final int getCancelColor() {
        return this.cancelColor;
    }

    public final String getCancelText() {
        return this.cancelText;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getOkColor() {
        return this.okColor;
    }

    public final String getOkText() {
        return this.okText;
    }

    public final String getTitle() {
        return this.title;
    }

    public HtmlDialogModel(String title, String message, String cancelText, String okText, @ColorRes int cancelColor, @ColorRes int okColor) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(okText, "okText");
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        this.cancelColor = cancelColor;
        this.okColor = okColor;
    }

    // Default-argument constructor: each set bit in the mask selects the default value for that argument.
    public HtmlDialogModel(String title, String message, String cancelText, String okText, int cancelColor, int okColor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The okText test is written the other way round, but a set bit 8 still yields an empty
        // label. Example: mask 12 (8+4) empties both button labels and keeps the given title,
        // message and colors.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : cancelText, (mask & 8) == 0 ? okText : "", (mask & 16) != 0 ? com.fennera.sdk.R.color.black : cancelColor, (mask & 32) != 0 ? com.fennera.sdk.R.color.black : okColor);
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
        out.writeInt(this.cancelColor);
        out.writeInt(this.okColor);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final HtmlDialogModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must match the write order exactly. A null string read from the parcel fails
            // the constructor's not-null check with an exception.
            return new HtmlDialogModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final HtmlDialogModel[] newArray(int size) {
            return new HtmlDialogModel[size];
        }
    }
}
