/*
 * Two constants, REMIND_ALARM and D_DAY_ALARM, whose Kotlin entries list is built once from
 * values() at class load.
 */
package com.melvevex.whowho.service;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AlarmType {
    REMIND_ALARM,
    D_DAY_ALARM;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
