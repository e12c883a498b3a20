/*
 * Gson-mapped wrapper for a "list" of ShowCallWindowInfo, defaulting to empty.
 */
package com.melvevex.whowho.data.vo

import com.google.gson.annotations.SerializedName

data class WasShowCallWindowInfo(
    @SerializedName("list") val list: List<ShowCallWindowInfo> = arrayListOf()
)
