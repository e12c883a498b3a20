/*
 * Two journey kinds, SIGNUP and DEFAULT; getEntries returns their entries list, built once from
 * values().
 */
package com.melvevex.whowho.base;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum JourneyType {
    SIGNUP,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
