/*
 * Describes a keyword entry read from JSON, with keywords, a landing URL, a search word, an iaCode
 * list and flags for exposure, message search and visibility.
 */
package com.melvevex.whowho.data.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NaturalLanguageKeyword(
    @Expose
    @SerializedName("keyword")
    val keyword: List<String>? = null,
    @Expose
    @SerializedName("landingUrl")
    val landingUrl: String?,
    @Expose
    @SerializedName("searchWord")
    val searchWord: String? = null,
    @Expose
    @SerializedName("recentPageExposure")
    val recentPageExposure: Boolean?,
    @Expose
    @SerializedName("alwaysExpose")
    val alwaysExpose: Boolean?,
    @Expose
    @SerializedName("iaCode")
    val iaCode: List<String>? = null,
    @Expose
    @SerializedName("messageSearch")
    val messageSearch: Boolean?,
    @Expose
    @SerializedName("visible")
    val visible: Boolean
)
