/*
 * Two constants, ADD then MODIFY; getEntries returns them as a list in declaration order.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CouponEditType {
    ADD,
    MODIFY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
