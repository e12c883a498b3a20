/*
 * Immutable Parcelable value carrying everything a general dialog shows: five texts, three color
 * resource ids, a search string, a checked flag, an optional list of strings and an enabled flag.
 * Every String field must be non-null, while items may be null. The bridge constructor fills any
 * field whose flag bit is set with its default, and the no-argument constructor sets all twelve
 * bits. writeToParcel and createFromParcel share one field order, which is the contract between
 * them.
 */
package com.melvevex.whowho.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import java.util.List;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonDialogModel implements Parcelable {
    public static final Parcelable.Creator<CommonDialogModel> CREATOR = new CommonDialogModelCreator();

    private final String title;
    private final String message;
    private final String subMessage;
    private final String cancelText;
    private final String okText;
    private final int textColor;
    private final int buttonColor;
    private final String search;
    private final int subColor;
    private final boolean checked;
    /**
     * The only reference field with no null check. It may be null, and a null list round-trips
     * through the parcel as null.
     */
    private final List items;
    private final boolean enabled;

    public CommonDialogModel() {
        // Flags 4095 is 0xFFF, so all twelve bits are set and every field takes its default. The
        // result has five empty texts, textColor color_999999, buttonColor popup_confirm_text, an
        // empty search string, subColor color_797979, checked false, items null and enabled true.
        this(null, null, null, null, null, 0, 0, null, 0, false, null, false, 4095, null);
    }

    public CommonDialogModel(String title, String message, String subMessage,
                             String cancelText, String okText,
                             @ColorRes int textColor,
                             @ColorRes int buttonColor, String search, @ColorRes int subColor,
                             boolean checked, List<String> items, boolean enabled) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(subMessage, "subMessage");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(okText, "okText");
        Intrinsics.checkNotNullParameter(search, "search");

        this.title = title;
        this.message = message;
        this.subMessage = subMessage;
        this.cancelText = cancelText;
        this.okText = okText;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.search = search;
        this.subColor = subColor;
        this.checked = checked;
        this.items = items;
        this.enabled = enabled;
    }

    // Default parameters bridge (Kotlin이 생성한 DefaultConstructorMarker를 처리)
    public CommonDialogModel(String title, String message, String subMessage,
                             String cancelText, String okText,
                             int textColor,
                             int buttonColor, String search,
                             int subColor,
                             boolean checked,
                             List items, boolean enabled,
                             int flags, DefaultConstructorMarker defaultMarker) {
        // Bits run from 0x1 for title through 0x800 for enabled, following parameter order. For
        // example, flags 4094 (0xFFE) keeps only the given title and defaults the other eleven
        // fields. The marker argument is not read.
        this(
                (flags & 1) != 0 ? "" : title,
                (flags & 2) != 0 ? "" : message,
                (flags & 4) != 0 ? "" : subMessage,
                (flags & 8) != 0 ? "" : cancelText,
                (flags & 0x10) != 0 ? "" : okText,
                (flags & 0x20) != 0 ? com.whox2.lguplus.R.color.color_999999 : textColor,
                (flags & 0x40) != 0 ? com.whox2.lguplus.R.color.popup_confirm_text : buttonColor,
                (flags & 0x80) != 0 ? "" : search,
                (flags & 0x100) != 0 ? com.whox2.lguplus.R.color.color_797979 : subColor,
                (flags & 0x200) != 0 ? false : checked,
                (flags & 0x400) != 0 ? null : items,
                (flags & 0x800) != 0 ? true : enabled
        );
    }

    public final int getTextColor() {
        return textColor;
    }

    public final String getCancelText() {
        return cancelText;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final List getItems() {
        return items;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final int getButtonColor() {
        return buttonColor;
    }

    public final String getOkText() {
        return okText;
    }

    public final String getSearch() {
        return search;
    }

    public final int getSubColor() {
        return subColor;
    }

    public final String getSubMessage() {
        return subMessage;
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
        out.writeString(subMessage);
        out.writeString(cancelText);
        out.writeString(okText);

        // The colors are written as plain ints, so the resource ids are only valid within the same
        // app build that wrote them.
        out.writeInt(textColor);
        out.writeInt(buttonColor);

        out.writeString(search);
        out.writeInt(subColor);
        // Booleans travel as int 1 or 0 because Parcel here writes ints. The reader treats any
        // nonzero value as true.
        out.writeInt(checked ? 1 : 0);

        // writeStringList handles a null list, which createStringArrayList reads back as null, so
        // items keeps its nullability across the parcel.
        out.writeStringList(items);
        out.writeInt(enabled ? 1 : 0);
    }

    public static final class CommonDialogModelCreator implements Parcelable.Creator<CommonDialogModel> {
        @Override
        public final CommonDialogModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order exactly: five strings, two ints, search, subColor,
            // checked, list, enabled. Adding or moving a field needs the same change in
            // writeToParcel, or the later values are read from the wrong positions.
            return new CommonDialogModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0
            );
        }

        @Override
        public final CommonDialogModel[] newArray(int size) {
            return new CommonDialogModel[size];
        }
    }
}
