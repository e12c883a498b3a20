/*
 * Models a Gson-read reply holding a nullable result code and the list under JSON key shareInfo.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MyShareInfoResponse(
    @SerializedName("resultCode")
    val resultCode: String?,
    @SerializedName("shareInfo")
    val shareInfoList: List<ShareInfoData>
)
