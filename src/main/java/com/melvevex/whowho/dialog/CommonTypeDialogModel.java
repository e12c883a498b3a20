/*
 * Immutable Parcelable value for a dialog with title, message, cancel and OK texts, two color
 * resource ids and a type string. All strings must be non-null. The bridge constructor substitutes
 * "" for strings, or the black color resource for colors, wherever a flag bit is set, and the
 * no-argument constructor sets all seven bits. writeToParcel and createFromParcel move the seven
 * fields in one shared order.
 */
package com.melvevex.whowho.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonTypeDialogModel implements Parcelable {
    public static final Parcelable.Creator<CommonTypeDialogModel> CREATOR = new CommonTypeDialogModelCreator();

    private final String title;
    private final String message;
    private final String cancelText;
    private final String okText;
    private final int textColor;
    private final int buttonColor;
    private final String type;

    public CommonTypeDialogModel() {
        // Flags 127 is 0x7F, so all seven bits are set and the model holds four empty strings,
        // black for both colors and an empty type.
        this(null, null, null, null, 0, 0, null, 127, null);
    }

    public CommonTypeDialogModel(String title, String message, String cancelText, String okText, @ColorRes int textColor, @ColorRes int buttonColor, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(okText, "okText");
        Intrinsics.checkNotNullParameter(type, "type");

        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.type = type;
    }

    // Default parameters bridge
    public CommonTypeDialogModel(String title, String message, String cancelText, String okText, int textColor, int buttonColor, String type, int flags, DefaultConstructorMarker defaultMarker) {
        // Bits follow parameter order: 0x1 title, 0x2 message, 0x4 cancelText, 0x8 okText, 0x10
        // textColor, 0x20 buttonColor, 0x40 type. For example, flags 0x30 keeps every string
        // argument and forces both colors to black. The marker argument is not read.
        this(
                (flags & 1) != 0 ? "" : title,
                (flags & 2) != 0 ? "" : message,
                (flags & 4) != 0 ? "" : cancelText,
                (flags & 8) != 0 ? "" : okText,
                (flags & 0x10) != 0 ? com.fennera.sdk.R.color.black : textColor,
                (flags & 0x20) != 0 ? com.fennera.sdk.R.color.black : buttonColor,
                (flags & 0x40) != 0 ? "" : type
        );
    }

    public final int getTextColor() {
        return textColor;
    }

    public final String getCancelText() {
        return cancelText;
    }

    public final String getMessage() {
        return message;
    }

    public final int getButtonColor() {
        return buttonColor;
    }

    public final String getOkText() {
        return okText;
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

        out.writeString(title);
        out.writeString(message);
        out.writeString(cancelText);
        out.writeString(okText);
        out.writeInt(textColor);
        out.writeInt(buttonColor);
        // type is written last and must stay last in createFromParcel's reads to keep the two in
        // step.
        out.writeString(type);
    }

    public static final class CommonTypeDialogModelCreator implements Parcelable.Creator<CommonTypeDialogModel> {
        @Override
        public final CommonTypeDialogModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are read in write order, and a null string from the parcel is rejected
            // by the main constructor's null checks.
            return new CommonTypeDialogModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
            );
        }

        @Override
        public final CommonTypeDialogModel[] newArray(int size) {
            return new CommonTypeDialogModel[size];
        }
    }
}
