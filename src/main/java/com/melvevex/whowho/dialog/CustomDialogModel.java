/*
 * Immutable Parcelable value for a customizable dialog with six strings, a text color resource id,
 * a highlight flag and a cancelable flag. Every String must be non-null. The bridge constructor
 * replaces any field whose flag bit is set with its default ("", black, or false), and the
 * no-argument constructor sets all ten bits. writeToParcel and createFromParcel share one field
 * order, which lets the model be passed between components without loss.
 */
package com.melvevex.whowho.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomDialogModel implements Parcelable {
    public static final Parcelable.Creator<CustomDialogModel> CREATOR = new CustomDialogModelCreator();

    private final String title;
    private final String message;
    private final String cancelText;
    private final String okText;
    private final String search;
    private final int textColor;
    private final String type;
    private final boolean highlighted;
    private final String subButtonText;
    /**
     * Defaults to false, so a model built through the no-argument constructor reports
     * isCancelable() as false.
     */
    private final boolean cancelable;

    public CustomDialogModel() {
        // Flags 1023 is 0x3FF, which sets all ten bits, so every string is "", textColor is black,
        // and highlighted and cancelable are both false.
        this(null, null, null, null, null, 0, null, false, null, false, 1023, null);
    }

    public CustomDialogModel(String title, String message, String cancelText, String okText, String search, @ColorRes int textColor, String type, boolean highlighted, String subButtonText, boolean cancelable) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(okText, "okText");
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subButtonText, "subButtonText");

        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        this.search = search;
        this.textColor = textColor;
        this.type = type;
        this.highlighted = highlighted;
        this.subButtonText = subButtonText;
        this.cancelable = cancelable;
    }

    // Default parameters bridge
    public CustomDialogModel(String title, String message, String cancelText, String okText, String search, int textColor, String type, boolean highlighted, String subButtonText, boolean cancelable, int flags, DefaultConstructorMarker defaultMarker) {
        // Bits follow parameter order, from 0x1 for title to 0x200 for cancelable. For example,
        // flags 544 (0x220) sets 0x20 and 0x200, which forces textColor to black and cancelable to
        // false while every other value comes from the arguments. The marker argument is not read.
        this(
                (flags & 1) != 0 ? "" : title,
                (flags & 2) != 0 ? "" : message,
                (flags & 4) != 0 ? "" : cancelText,
                (flags & 8) != 0 ? "" : okText,
                (flags & 0x10) != 0 ? "" : search,
                (flags & 0x20) != 0 ? com.fennera.sdk.R.color.black : textColor,
                (flags & 0x40) != 0 ? "" : type,
                (flags & 0x80) != 0 ? false : highlighted,
                (flags & 0x100) != 0 ? "" : subButtonText,
                (flags & 0x200) != 0 ? false : cancelable
        );
    }

    public final String getCancelText() {
        return cancelText;
    }

    public final String getMessage() {
        return message;
    }

    public final String getOkText() {
        return okText;
    }

    public final String getSearch() {
        return search;
    }

    public final String getType() {
        return type;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final String getSubButtonText() {
        return subButtonText;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isCancelable() {
        return cancelable;
    }

    public final boolean isHighlighted() {
        return highlighted;
    }

    /**********************
     * Parcelable
     **********************/
    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(title);
        out.writeString(message);
        out.writeString(cancelText);
        out.writeString(okText);
        out.writeString(search);
        // textColor is written between search and type, and createFromParcel must read it at that
        // same position.
        out.writeInt(textColor);
        out.writeString(type);
        // Both booleans are stored as int 1 or 0. The reader maps any nonzero value to true.
        out.writeInt(highlighted ? 1 : 0);
        out.writeString(subButtonText);
        out.writeInt(cancelable ? 1 : 0);
    }

    public static final class CustomDialogModelCreator implements Parcelable.Creator<CustomDialogModel> {
        @Override
        public final CustomDialogModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Ten reads in write order: five strings, color, type, highlighted, subButtonText,
            // cancelable. Reordering either side shifts every later value. A null string from the
            // parcel fails the main constructor's checks.
            return new CustomDialogModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0
            );
        }

        @Override
        public final CustomDialogModel[] newArray(int size) {
            return new CustomDialogModel[size];
        }
    }
}
