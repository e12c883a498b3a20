/*
 * Ad check body of common parameters, account email, user phone, I_SCH_PH and CallType, with test
 * false by default.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class VpAdsCheckDTO(
    val commonParam: CommonParam,
    val accountEmail: String,
    val userPhoneNumber: String,
    val I_SCH_PH: String,
    val CallType: String,
    val test: Boolean = false
)
