/*
 * Wraps a single URL that Gson maps to the JSON key URL.
 */
package com.melvevex.whowho.data.dto

import com.google.gson.annotations.SerializedName

data class SmishingUrl (
    @SerializedName("URL")
    val url: String
)
