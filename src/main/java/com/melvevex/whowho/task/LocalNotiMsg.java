/*
 * Three message values with no fields. getEntries returns them in declaration order as one list,
 * built once.
 */
package com.melvevex.whowho.task;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LocalNotiMsg {
    match,
    noMatch,
    noMatchRelation;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
