/*
 * Holds a question submission: contact details, device and app versions, the question text and up
 * to two image URLs.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

/**
 * The two image URLs default to empty strings, so callers may leave them out.
 */
@Keep
data class QnaDTO(
  val accountEmail: String,
  val userPhoneNumber: String,
  val replyEmailAddress: String,
  val phModel: String,
  val appVersion: String,
  val osVersion: String,
  val questionContent: String,
  val imageUrl1: String = "",
  val imageUrl2: String = "",
  val osDivisionCode: String,
  val qnaTypeCode: String,
  val category: String,
  val userAppConfigInfo: String,
)
