/*
 * Gson-mapped mutable record of a phone number and five boolean window flags.
 */
package com.melvevex.whowho.data.vo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and JSON without a key
 * keeps its default.
 */
data class ShowCallWindowInfo(
    @SerializedName("phoneNumber")
    var phoneNumber: String = "",
    @SerializedName("startOutWindow")
    var startOutWindow: Boolean = false,
    @SerializedName("startInWindow")
    var startInWindow: Boolean = false,
    @SerializedName("endOutWindow")
    var endOutWindow: Boolean = false,
    @SerializedName("endInWindow")
    var endInWindow: Boolean = false,
    @SerializedName("missedWindow")
    var missedWindow: Boolean = false
)
