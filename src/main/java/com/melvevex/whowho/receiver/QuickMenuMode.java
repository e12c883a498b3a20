/*
 * Lists four quick-menu modes, each with an int code from 0 to 3 that follows declaration order.
 * getMode returns that code, and getEntries returns a list built once from values().
 */
package com.melvevex.whowho.receiver;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum QuickMenuMode {
    Normal(0),
    Driving(1),
    Conference(2),
    Cinema(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int mode;

    QuickMenuMode(int mode) {
        this.mode = mode;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getMode() {
        return this.mode;
    }
}
