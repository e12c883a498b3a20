/*
 * Labels a network result as success, failure or success without data; getEntries returns the
 * constants in declaration order.
 */
package com.melvevex.whowho.layer.presenters.home;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NetworkResultType {

    SUCCESS,
    FAIL,
    SUCCESS_EMPTY;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
