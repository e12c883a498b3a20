/*
 * Option kinds for block settings items, such as switch, multiple choice, expandable, sub item,
 * link and navigation button, plus NONE; getEntries returns entries built once.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OPTION {
    NONE,
    OPTION_SWITCH,
    OPTION_MULTI_CHOICE,
    OPTION_EXPANDABLE,
    OPTION_SUB_ITEM,
    OPTION_SUB_TEXT_DEL,
    OPTION_LINK,
    OPTION_SINGLE_NAV_BUTTON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
