/*
 * Declares twelve constants; getEntries returns a Kotlin EnumEntries list built once from values()
 * when the class initializes.
 */
package com.melvevex.whowho.layer.presenters.viewmodels;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BundleKey {
    sender, title, content, linkUrl, callPhoneNumber, callDtlType, callType, gcm_type, gcm_content, gcm_event, url, gcm_url;

    public static EnumEntries<BundleKey> getEntries() {
        return entries;
    }

    private static final EnumEntries<BundleKey> entries = EnumEntriesKt.enumEntries(values());
}
