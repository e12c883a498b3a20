/*
 * Three constants; getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.melvevex.whowho.layer.presenters.viewmodels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushType {
    SERVER, FCM, LOCAL;

    public static EnumEntries<PushType> getEntries() {
        return entries;
    }

    private static final EnumEntries<PushType> entries = EnumEntriesKt.enumEntries(values());
}
