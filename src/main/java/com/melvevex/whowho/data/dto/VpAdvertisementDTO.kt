/*
 * Ad request body whose five fields have no defaults; isRequiredCode is a String.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class VpAdvertisementDTO(
    val commonParam: CommonParam,
    val searchPhoneNumber: String,
    val callType: String,
    val vpAdType: String,
    val isRequiredCode: String
)
