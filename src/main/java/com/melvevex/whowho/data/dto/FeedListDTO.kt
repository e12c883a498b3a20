/*
 * Holds only a page number and a page size, with explicit Gson keys that match the property names.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedListDTO(
  @SerializedName("pageNum")
  val pageNum: Int,
  @SerializedName("pageSize")
  val pageSize: Int
)
