/*
 * Marks a change as up, down, kept or new; $ENTRIES is filled once from values() in the static
 * block.
 */
package com.melvevex.whowho.layer.presenters.home;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UpDownType {

    UP,
    DOWN,
    KEEP,
    NEW;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
