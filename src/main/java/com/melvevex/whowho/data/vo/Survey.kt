/*
 * Carries one survey with its answer items through a Parcel, writing fields in a fixed order that
 * createFromParcel reads back in exactly the same order. Items are flattened by writing their
 * count and then each SurveyItem's own record inline.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class Survey(
    val contentType: String = "",
    val title: String = "",
    val content: String = "",
    val orderNum: Int = 0,
    val items: List<SurveyItem> = listOf()
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run{
        writeString(contentType)
        writeString(title)
        writeString(content)
        writeInt(orderNum)
        // The count comes first so the reader knows how many items follow, e.g. 2 and then two
        // six-value item records.
        writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR :  Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey = parcel.run {
            // The !! holds because writeToParcel always writes non-null strings here.
            val contentType = readString()!!
            val title = readString()!!
            val content = readString()!!
            val orderNum = readInt()
            val items = mutableListOf<SurveyItem>()
            val size = readInt()
            for (idx in 0 until size) {
                items.add( SurveyItem.CREATOR.createFromParcel(parcel))
            }
            Survey(contentType, title, content, orderNum, items)
        }

        override fun newArray(size: Int): Array<Survey?> {
            return arrayOfNulls(size)
        }
    }
}
