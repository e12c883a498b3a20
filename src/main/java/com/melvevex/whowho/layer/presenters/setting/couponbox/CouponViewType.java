/*
 * Three constants, VIEW_RECYCLER, VIEW_PAGER and VIEW_EMPTY; getEntries returns them as a list in
 * declaration order.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CouponViewType {
    VIEW_RECYCLER,
    VIEW_PAGER,
    VIEW_EMPTY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
