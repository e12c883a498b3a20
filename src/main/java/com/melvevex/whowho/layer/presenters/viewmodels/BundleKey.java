package com.melvevex.whowho.layer.presenters.viewmodels;

import kotlin.enums.EnumEntriesKt;

import one.adconnection.sdk.internal.gl0;

public enum BundleKey {
    sender, title, content, linkUrl, callPhoneNumber, callDtlType, callType, gcm_type, gcm_content, gcm_event, url, gcm_url;

    public static gl0 getEntries() {
        return entries;
    }

    /**
     * Built once when the class loads, holding the constants in declaration order.
     */
    private static final gl0 entries = EnumEntriesKt.enumEntries(values());
}
