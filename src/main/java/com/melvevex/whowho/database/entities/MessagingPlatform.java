/*
 * Lists the two messaging platforms a record can belong to, each tied to a fixed integer code; no
 * lookup maps codes back to constants.
 */
package com.melvevex.whowho.database.entities;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MessagingPlatform {
    PHONE_MESSAGE(0),
    KAKAO_TALK(1);

    private static final EnumEntries<MessagingPlatform> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int data;

    private MessagingPlatform(int i) {
        this.data = i;
    }

    public static EnumEntries<MessagingPlatform> getEntries() {
        return ENTRIES;
    }

    public final int getData() {
        return data;
    }
}
