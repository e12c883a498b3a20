/*
 * Holds one spam entry that Gson fills from the JSON keys named in the annotations and that
 * Android can pass between components as a Parcelable.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a missing key keeps its default; type and position carry no
 * annotation and map by their own names.
 */
@Parcelize
data class SpamItem(
    val type: String = "",
    val position: Int = 0,
    @SerializedName("O_SPAM_IX_MSG") val spamIxMsg: String = "",
    @SerializedName("O_SPAM_IX_CD") val spamIxCd: String = "",
    @SerializedName("SPAM_IX_PH") val spamIxPh: String = "",
    @SerializedName("NEW_FLAG") val newFlag: String = "",
    @SerializedName("CUR_VAL") val curVal: Double = 0.0,
    @SerializedName("TOT_VAL") val totVal: Double = 0.0,
    @SerializedName("CHANGE_VAL") val changeVal: Double = 0.0,
    @SerializedName("SPAM_IX") val spamIx: Double = 0.0,
    @SerializedName("PUT_DT") val putDt: String = "",
    @SerializedName("O_MNG_MSG") val spamBlock: Boolean = false
) : Parcelable
