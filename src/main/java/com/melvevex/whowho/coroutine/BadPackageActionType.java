/*
 * Defines seven dialog-related action constants and caches a Kotlin EnumEntries view of values()
 * once, so getEntries() returns that same list on each call.
 */
package com.melvevex.whowho.coroutine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BadPackageActionType {

    SHOW_DIALOG,
    HIDE_DIALOG,
    DETECT_DANGER_DIALOG,
    CALL_OUT_DANGER_DIALOG,
    FDS_DANGER_DIALOG,
    SAVE_DIALOG,
    DOUBT_DIALOG;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
