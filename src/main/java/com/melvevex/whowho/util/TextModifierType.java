package com.melvevex.whowho.util;

import kotlin.enums.a_2;

import one.adconnection.sdk.internal.EnumEntries;

public enum TextModifierType {
    /**
     * Each type carries the literal separator string that getSeparator returns.
     */
    HYPHEN("-"),
    COLON(":"),
    WAVE("~");

    private final String separator;

    private static final EnumEntries ENTRIES = a_2.a(values());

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
