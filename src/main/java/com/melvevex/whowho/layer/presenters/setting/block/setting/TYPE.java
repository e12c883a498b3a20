/*
 * Item kinds for the block settings list: HEADER, TITLE, ITEM, SUB_ITEM and NAVI_POPUP_PERMISSION;
 * getEntries returns entries built once from values().
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TYPE {
    HEADER,
    TITLE,
    ITEM,
    SUB_ITEM,
    NAVI_POPUP_PERMISSION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
