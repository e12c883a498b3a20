/*
 * Holds a phone number, a marketing code and an event id; Gson writes the last two as
 * marketing_code and event_id, and the event id defaults to "1".
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventJoinDTO(
  val userPhone: String,
  @SerializedName("marketing_code") val marketingCode: String,
  @SerializedName("event_id") val eventId: String = "1"
)
