/*
 * Groups a CouponAlarm with the Coupon and the optional CouponOriginalMessage that share its
 * MSG_ID. Room loads all three through @Relation.
 */
package com.melvevex.whowho.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * The Coupon relation is non-null, while originalMessage is null when no message row has a
 * matching MSG_ID.
 */
data class CouponAndAlarmAndOriginalMessage (
    @Embedded
    val couponAlarm: CouponAlarm,

    @Relation(
        parentColumn = "MSG_ID",
        entityColumn = "MSG_ID",
    )
    val coupon: Coupon,

    @Relation(
        parentColumn = "MSG_ID",
        entityColumn = "MSG_ID"
    )
    val originalMessage: CouponOriginalMessage?
)
