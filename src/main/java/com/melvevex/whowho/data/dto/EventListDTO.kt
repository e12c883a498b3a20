/*
 * Describes an event list query with four nullable user fields, plus device context that is built
 * automatically unless the caller passes it in.
 */
package com.melvevex.whowho.data.dto

import android.os.Build
import androidx.annotation.Keep
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.getSimOperator
import com.melvevex.whowho.util.Utils
import one.adconnection.sdk.internal.PhoneNumberCache

/**
 * The commonParam default is built again on every construction: the phone number gets an "L"
 * prefix, and toInt throws if the country code is not numeric.
 */
@Keep
data class EventListDTO (
  val eventType: String?,
  val userEmail: String?,
    val userPhone: String?,
    val lastJoinDatetime:String?,
  val commonParam: CommonParam2 = CommonParam2(
  "L" + getPhoneNumber(WhoWhoApp.getInstance2()),
  getSimOperator(WhoWhoApp.getInstance2()),
  Build.MODEL,
  Utils.getDeviceInfo(),
  "LG",
  Build.VERSION.RELEASE,
  PhoneNumberCache.getCountryCode().toInt(),
  )
)
