/*
 * Lists three sensitivity levels, each with an integer code returned by getType.
 */
package com.melvevex.whowho.ibkvoicephishing.domain;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Sensible {
    MIDDLE(0),
    STRONG(1),
    WEAK(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes follow declaration order: MIDDLE 0, STRONG 1, WEAK 2. Reordering the constants changes
     * ordinal() but not getType().
     */
    private final int type;

    Sensible(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
