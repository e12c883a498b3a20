/*
 * Pairs a phone number with a push token id; Gson writes them under the keys I_USER_PH and
 * I_REG_ID.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GcmDTO(
  @SerializedName("I_USER_PH")
  val userPhoneNumber: String,
  @SerializedName("I_REG_ID")
  val pushTokenId: String,
)
