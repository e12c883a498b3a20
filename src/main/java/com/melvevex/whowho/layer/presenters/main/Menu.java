/*
 * Maps each menu entry to a navigation item id; the first five share their ids with MainTab, and
 * MILITARY adds R.id.military_fragment.
 */
package com.melvevex.whowho.layer.presenters.main;

import com.whox2.lguplus.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Menu {

    HOME(R.id.home_fragment),
    RECENT(R.id.recent_main_fragment),
    KEYPAD(R.id.key_pad_fragment),
    CONTACT(R.id.contact_fragment),
    MORE(R.id.setting_fragment),
    MILITARY(R.id.military_fragment);

    private static final EnumEntries $ENTRIES;
    /**
     * Set once per constant in the constructor and returned by getId.
     */
    private final int id;

    Menu(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
