/*
 * Holds a required id and estimateRate plus five nullable area and target strings.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class FloatingInfo (
    val id: Long
    ,val exposureArea: String?
    ,val detailArea: String?
    ,val targetTelecomName: String?
    ,val targetPhoneNumber: String?
    ,val targetAreaCode: String?
    ,val estimateRate: Long
)
