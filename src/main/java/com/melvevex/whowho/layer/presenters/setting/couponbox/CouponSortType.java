/*
 * Three sort orders, each holding a fixed Korean display label that getUiName returns; getEntries
 * lists them in declaration order.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CouponSortType {
    REGISTRATION_DATE("등록 순"),
    EXPIRY_DATE("유효기간 순"),
    COUPON_USAGE_DATE("사용완료 순");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String uiName;

    CouponSortType(String uiName) {
        this.uiName = uiName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getUiName() {
        return uiName;
    }
}
