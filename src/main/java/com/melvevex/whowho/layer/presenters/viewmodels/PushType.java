package com.melvevex.whowho.layer.presenters.viewmodels;

import kotlin.enums.EnumEntriesKt;

import one.adconnection.sdk.internal.gl0;

public enum PushType {
    SERVER, FCM, LOCAL;

    public static gl0 getEntries() {
        return entries;
    }

    /**
     * Built once when the class loads, in declaration order.
     */
    private static final gl0 entries = EnumEntriesKt.enumEntries(values());
}
