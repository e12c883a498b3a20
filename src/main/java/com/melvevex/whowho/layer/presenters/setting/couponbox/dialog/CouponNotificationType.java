package com.melvevex.whowho.layer.presenters.setting.couponbox.dialog;

import kotlin.enums.EnumEntries;

/**
 * Notification dialog type for coupon box
 */
public enum CouponNotificationType {
    /**
     * Use complete popup
     */
    USE_COMPLETE,

    /**
     * App permission popup
     */
    APP_PERMISSION_ACCESS,

    /**
     * Registration check popup
     */
    REGISTRATION_CHECK;

    /**
     * Built once from values(), so getEntries returns the same list every call, in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
