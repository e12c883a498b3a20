/*
 * Lists five danger event kinds as an enum, with getEntries returning the entries list that is
 * built once from values().
 */
package com.melvevex.whowho.manager;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DangerEvent {
    dangerCall,
    emergencyCall,
    badApp,
    snatchCall,
    badbankaccount;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
