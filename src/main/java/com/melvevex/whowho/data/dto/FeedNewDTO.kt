/*
 * Wraps a user id and phone string together with a separately built CommonParam.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class FeedNewDTO(
  val userId : String,
  val userPh : String,
  val commonParam: CommonParam
)
