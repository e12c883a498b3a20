/*
 * Bundles common parameters with a searched phone number and a call type.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class AdsForBlankDTO (
    val commonParam: CommonParam,
    val searchPhoneNumber: String,
    val callType: String
)
