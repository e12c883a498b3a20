/*
 * Names three separator characters: hyphen, colon and tilde. Each is exposed as a one-character
 * string through getSeparator, and getEntries lists them in declaration order.
 */
package com.melvevex.whowho.util;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TextModifierType {
    HYPHEN("-"),
    COLON(":"),
    WAVE("~");

    private final String separator;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    TextModifierType(String separator) {
        this.separator = separator;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getSeparator() {
        return this.separator;
    }
}
