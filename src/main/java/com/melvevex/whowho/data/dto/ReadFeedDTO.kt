/*
 * Identifies a feed item that a user has read, by its id, type and detail type.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class ReadFeedDTO(
  val userId: String,
  val userPh: String,
  val feedId: Long,
  val feedType: String,
  val feedDtlType: String
)
