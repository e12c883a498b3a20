/*
 * Wraps a single phone number, which Gson writes under the key searchPhoneNumber.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpamCallViewDTO (
    @SerializedName("searchPhoneNumber")
    val searchPhoneNumber: String,
)
