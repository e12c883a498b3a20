/*
 * Mutable Gson record that pairs a phone number with a flag stored under the JSON name textWindow;
 * WasShowMessageWindowInfo keeps a list of these.
 */
package com.melvevex.whowho.data.gson;

import com.google.gson.annotations.SerializedName;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageWindowInfo {
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("textWindow")
    private boolean isTextWindow;

    /**
     * Mask 3 sets both default bits, which gives an empty phone number and false.
     */
    public ShowMessageWindowInfo() {
        this(null, false, 3, null);
    }

    public ShowMessageWindowInfo(String phoneNumber, boolean isTextWindow) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.isTextWindow = isTextWindow;
    }

    /**
     * Bit 1 replaces phoneNumber with an empty string and bit 2 replaces the flag with false.
     * Unset bits keep the passed values.
     */
    public ShowMessageWindowInfo(String phoneNumber, boolean isTextWindow, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : phoneNumber, (mask & 2) != 0 ? false : isTextWindow);
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final boolean isTextWindow() {
        return isTextWindow;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public final void setTextWindow(boolean isTextWindow) {
        this.isTextWindow = isTextWindow;
    }
}
