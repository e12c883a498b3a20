/*
 * Lists the five main tabs, each pairing a navigation item id with a fragment tag string;
 * getItemId and getTag expose the pair. Companion has no members beyond its constructors.
 */
package com.melvevex.whowho.layer.presenters.main;

import kotlin.enums.EnumEntriesKt;
import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum MainTab {

    /**
     * Declaration order is the order in $ENTRIES: HOME first, MORE last.
     */
    HOME(R.id.home_fragment, "HomeFragment"),
    RECENT(R.id.recent_main_fragment, "RecentFragment"),
    KEYPAD(R.id.key_pad_fragment, "KeyPadFragment"),
    CONTACT(R.id.contact_fragment, "ContactFragment"),
    MORE(R.id.setting_fragment, "SettingFragment");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int itemId;
    private final String tag;

    MainTab(int itemId, String tag) {
        this.itemId = itemId;
        this.tag = tag;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getItemId() {
        return itemId;
    }

    public final String getTag() {
        return tag;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Takes a marker argument only to differ from the private constructor; the static field
         * passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
