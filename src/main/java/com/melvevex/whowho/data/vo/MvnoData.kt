/*
 * One menu entry mapped by Gson, with link and image URLs and an integer actionType that defaults
 * to 0; the new flag can change after parsing.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MvnoData(
    @SerializedName("name") val name: String? = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("linkUrl") val linkUrl: String = "",
    @SerializedName("imgUrl") val imgUrl: String = "",
    @SerializedName("actionType")val actionType : Int = 0,
	var new : Boolean = false
)
