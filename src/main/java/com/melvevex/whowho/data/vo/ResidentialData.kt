/*
 * Groups two nullable AddressData lists, filled from the JSON keys parcelAddress and roadAddress.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResidentialData(
    @SerializedName("parcelAddress")
    var parcelList: List<AddressData>?,
    @SerializedName("roadAddress")
    var roadList: List<AddressData>?
)
