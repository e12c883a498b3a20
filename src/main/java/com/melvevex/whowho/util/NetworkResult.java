package com.melvevex.whowho.util;

import kotlin.enums.a_2;

import one.adconnection.sdk.internal.EnumEntries;

public enum NetworkResult {
    Available,
    Unavailable,
    Lost,
    Losing;

    /**
     * Built once from values() so every getEntries call returns the same list.
     */
    private static final EnumEntries ENTRIES = a_2.a(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
