package com.melvevex.whowho.database.entities;

import kotlin.enums.EnumEntriesKt;

import one.adconnection.sdk.internal.gl0;

/**
 * Each platform keeps a fixed int code; this enum has no of() lookup, so callers must map codes
 * back themselves.
 */
public enum MessagingPlatform {
    PHONE_MESSAGE(0),
    KAKAO_TALK(1);

    private static final gl0 ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int data;

    private MessagingPlatform(int i) {
        this.data = i;
    }

    public static gl0 getEntries() {
        return ENTRIES;
    }

    public final int getData() {
        return data;
    }
}
