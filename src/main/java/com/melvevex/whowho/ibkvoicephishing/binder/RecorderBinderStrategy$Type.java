/*
 * Names the two recorder binder strategies, IN_APP and PLUGIN; getEntries returns a list of both,
 * built once from values().
 */
package com.melvevex.whowho.ibkvoicephishing.binder;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RecorderBinderStrategy$Type {
    IN_APP,
    PLUGIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
