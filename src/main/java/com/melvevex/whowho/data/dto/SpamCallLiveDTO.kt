/*
 * Carries one phone-number lookup as a Gson-mapped body; fakePhoneNumber stays null and
 * phoneBookFlag stays "N" unless set, and phoneNumberInMsgList, having no SerializedName, is keyed
 * by its property name.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpamCallLiveDTO(
    @SerializedName("searchPhoneNumber")
    val searchPhoneNumber: String,
    @SerializedName("fakePhoneNumber")
    val fakePhoneNumber: String? = null,
    @SerializedName("callType")
    val callType : String,
    @SerializedName("inOutType")
    val inOutType : String,
    @SerializedName("requestType")
    val requestType: String,
    @SerializedName("phoneBookFlag")
    val phoneBookFlag : String = "N",
    val phoneNumberInMsgList: List<String>? = null,
)
