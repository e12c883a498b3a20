/*
 * Five popup call buttons, each pairing a drawable resource id with a display label. Both values
 * start from the constructor arguments but can be replaced through setters.
 */
package com.melvevex.whowho.data.callui;

import com.whox2.lguplus.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum PopupCallButton {
    CALL(R.drawable.ic_popup_call_call, "통화"),
    MESSAGE(R.drawable.ic_popup_call_sms, "문자"),
    BLOCK(R.drawable.ic_popup_call_siren, "차단 등록"),
    REGISTER_SPAM(R.drawable.ic_popup_call_toggle_on, "스팸 등록"),
    UNREGISTER_SPAM(R.drawable.ic_popup_call_toggle_off, "스팸 해제");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private int icon;
    private String text;

    PopupCallButton(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getText() {
        return text;
    }

    /**
     * Enum constants are single shared instances, so a new icon or text set here is seen by every
     * user of that constant for the rest of the process.
     */
    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setText(String text) {
        // Throws on a null label, so a null text is never stored through this setter.
        Intrinsics.checkNotNullExpressionValue(text, "<set-?>");
        this.text = text;
    }
}
