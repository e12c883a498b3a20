/*
 * Names the two commands for controlling a service, START and STOP; getEntries lists them in that
 * order.
 */
package com.melvevex.whowho.ibkvoicephishing.domain;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ServiceControlType {
    START,
    STOP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
