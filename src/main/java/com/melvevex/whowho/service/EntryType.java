/*
 * Four constants, each tied to a fixed destination string read through getDestination, with a
 * Kotlin entries list built once from values() at class load, in declaration order.
 */
package com.melvevex.whowho.service;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EntryType {
    REMIND("MODIFY_REMIND"),
    ACCESS_PERMISSION("MODIFY_PERMISSION"),
    DDAY("DETAIL"),
    SHARE("ADD");

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String destination;

    EntryType(String destination) {
        this.destination = destination;
    }

    public final String getDestination() {
        return this.destination;
    }
}
