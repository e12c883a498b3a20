/*
 * Names the two keypad selector choices, SMS and video call; getEntries returns them in
 * declaration order.
 */
package com.melvevex.whowho.layer.presenters.keypad;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SelectorType {

    SMS,
    VIDEO_CALL;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
