/*
 * Two constants, AVAILABLE then EXPIRED; getEntries returns them as a list in declaration order.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CouponMode {
    AVAILABLE,
    EXPIRED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
