/*
 * Holds one survey answer choice and flattens it into a Parcel as six values, which
 * createFromParcel must read back in the same order.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * needReason defaults to true only when code equals "ETC"; surveyReason is a var, so it can be
 * filled in after the item is created.
 */
data class SurveyItem(
    val code: String = "",
    val codeName: String = "",
    val orderNum: Int = -1,
    var surveyReason: String = "",
    val isChecked: Boolean = false,
    val needReason: Boolean = (code == "ETC")
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(code)
        writeString(codeName)
        writeInt(orderNum)
        writeString(surveyReason)
        writeInt(if (isChecked) 1 else 0)
        // needReason is stored explicitly, so a parcelled copy keeps the flag even when it differs
        // from the default derived from code.
        writeInt(if (needReason) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SurveyItem> {
        override fun createFromParcel(parcel: Parcel): SurveyItem = parcel.run {
            SurveyItem(
                readString()!!,
                readString()!!,
                readInt(),
                readString()!!,
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SurveyItem?> = arrayOfNulls(size)
    }
}
