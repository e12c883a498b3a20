/*
 * Enum of four parts, each tied to a fixed string key returned by getKey. getEntries returns the
 * constants in declaration order, PART_1 through PART_4.
 */
package com.melvevex.whowho.data.preference;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum GpsLastUploadTime {
    PART_1("SPU_K_LAST_UPLOAD_PART_1"),
    PART_2("SPU_K_LAST_UPLOAD_PART_2"),
    PART_3("SPU_K_LAST_UPLOAD_PART_3"),
    PART_4("SPU_K_LAST_UPLOAD_PART_4");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    GpsLastUploadTime(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }
}
