/*
 * Immutable search result row that holds a highlighted name, phone number, search text, the
 * matched ContactData and a visibility flag. The mask constructor fills each missing argument with
 * an empty value. When visibility is defaulted, it is derived from whether the contact's id is
 * non-empty. A single shared EMPTY instance, built with every default, is exposed through the
 * Companion.
 */
package com.melvevex.whowho.data.vo;

import android.text.SpannableStringBuilder;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchContact {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 31 sets all five default bits (1, 2, 4, 8 and 0x10), so every field takes its default.
     */
    private static final SearchContact EMPTY = new SearchContact(null, null, null, null, false, 31, null);
    private final SpannableStringBuilder name;
    private final String phoneNumber;
    private final String search;
    private final ContactData contactData;
    private final boolean visible;

    /**
     * Built the same way as EMPTY, but as a separate object with its own name builder.
     */
    public SearchContact() {
        this(null, null, null, null, false, 31, null);
    }

    public SearchContact(SpannableStringBuilder name, String phoneNumber, String search, ContactData contactData,
            boolean visible) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(contactData, "contactData");
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.search = search;
        this.contactData = contactData;
        this.visible = visible;
    }

    public SearchContact(SpannableStringBuilder name, String phoneNumber, String search, ContactData contactData,
            boolean visible, int mask, DefaultConstructorMarker marker) {
        // Defaults are filled in first and the mask is passed on, so the visibility rule reads the
        // substituted ContactData rather than a null argument.
        this((mask & 1) != 0 ? new SpannableStringBuilder() : name,
                (mask & 2) != 0 ? "" : phoneNumber,
                (mask & 4) != 0 ? "" : search,
                (mask & 8) != 0
                        // An empty id with every other field at ContactData's own defaults (Java
                        // cannot call its synthetic defaults constructor).
                        ? new ContactData("", null, null, "", 0, "", 0, "", "", "", "", "", 0, 0)
                        : contactData,
                visible, mask);
    }

    // Default visibility depends on the resolved contact data
    private SearchContact(SpannableStringBuilder name, String phoneNumber, String search, ContactData contactData,
            boolean visible, int mask) {
        // With bit 0x10 set, visible follows the id; for example, an id of "42" gives true. With
        // the bit unset, the passed flag is kept.
        this(name, phoneNumber, search, contactData, (mask & 0x10) != 0 ? contactData.getId().length() > 0 : visible);
    }

    public final SpannableStringBuilder getName() {
        return name;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getSearch() {
        return search;
    }

    public final ContactData getContactData() {
        return contactData;
    }

    public final boolean getVisible() {
        return visible;
    }

    public static final SearchContact getEMPTY() {
        return Companion.getEMPTY();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Returns the same instance on every call, so its mutable SpannableStringBuilder name is
         * shared by all callers.
         */
        public final SearchContact getEMPTY() {
            return SearchContact.EMPTY;
        }

        public static void getEMPTY$annotations() {}
    }
}
