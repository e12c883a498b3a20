/*
 * Holds a location's latitude, longitude and address as strings, each defaulting to empty.
 */
package com.melvevex.whowho.data.gson

import com.google.gson.annotations.SerializedName

data class PoiParam(
    @SerializedName("latTitude")
    var latTitude: String = "",
    @SerializedName("longTitude")
    var longTitude: String = "",
    @SerializedName("address")
    var address: String = "",
)
