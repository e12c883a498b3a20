/*
 * Three header kinds (contact, search, none); getEntries returns an entries list built once from
 * values().
 */
package com.melvevex.whowho.layer.presenters.search;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DialerSearchHeaderType {
    CONTACT_HEADER,
    SEARCH_HEADER,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
