/*
 * Lists four call states, each carrying an integer code from 0 to 3 and a string label.
 */
package com.melvevex.whowho.ibkvoicephishing.domain;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CallState {
    IDLE(0, "IDLE"),
    RINGING(1, "RINGING"),
    OFF_HOOK(2, "OFFHOOK"),
    OUTGOING(3, "OUTGOING");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int paramInt;
    /**
     * The label for OFF_HOOK is OFFHOOK, with no underscore, so it differs from name() and any
     * string matching must use getTypeString.
     */
    private final String typeString;

    CallState(int paramInt, String typeString) {
        this.paramInt = paramInt;
        this.typeString = typeString;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getParamInt() {
        return this.paramInt;
    }

    public final String getTypeString() {
        return this.typeString;
    }
}
