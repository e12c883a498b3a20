/*
 * Groups eleven required, non-null string values, such as push token, OS version and phone model,
 * into one immutable object.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class DgcCommonParam (
  val pushToken: String,
  val adId: String,
  val appVersion: String,
  val ctry: String,
  val lang: String,
  val mcc: String,
  val mnc: String,
  val osVersion: String,
  val phModel: String,
  val phTelecom: String,
  val vender: String,
)
