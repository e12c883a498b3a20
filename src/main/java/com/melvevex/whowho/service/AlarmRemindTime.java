/*
 * Two constants, ONE_DAY and TEN_MINUTE, whose Kotlin entries list is built once from values() at
 * class load.
 */
package com.melvevex.whowho.service;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AlarmRemindTime {
    ONE_DAY,
    TEN_MINUTE;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
