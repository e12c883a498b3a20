/*
 * Four connection states, Available, Unavailable, Lost and Losing; getEntries gives them in
 * declared order.
 */
package com.melvevex.whowho.util;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NetworkResult {
    Available,
    Unavailable,
    Lost,
    Losing;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
