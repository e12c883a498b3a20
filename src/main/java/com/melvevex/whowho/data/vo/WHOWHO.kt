/*
 * Groups five tab objects and an advertising object; each SerializedName maps a snake_case JSON
 * key such as tab_1 onto its camelCase property.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WHOWHO(
    @SerializedName("tab_1")
    val tab1: Tab1,
    @SerializedName("tab_2")
    val tab2: Tab2,
    @SerializedName("tab_3")
    val tab3: Tab3,
    @SerializedName("tab_4")
    val tab4: Tab4,
    @SerializedName("tab_5")
    val tab5: Tab5,
    @SerializedName("advertising")
    val advertising: Advertising
)
