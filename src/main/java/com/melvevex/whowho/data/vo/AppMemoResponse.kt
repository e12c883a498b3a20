/*
 * Gson fills memoInfo from the JSON key resMemoList, and Keep preserves the class.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AppMemoResponse(

    @SerializedName("resMemoList")
    val memoInfo: List<Memo>

)
