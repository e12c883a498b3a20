/*
 * Wraps a result code and a survey list for Parcel transfer. Each Survey's own writer and reader
 * are nested inside, so the whole tree travels in one Parcel.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class SurveyResponse(
    val ret: Int,
    val surveys: List<Survey>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel , flags: Int) = parcel.run {
        writeInt(ret)
        writeInt(surveys.size)
        surveys.forEach { it.writeToParcel(parcel,flags) }
    }

    companion object CREATOR : Parcelable.Creator<SurveyResponse> {
        override fun createFromParcel(parcel: Parcel): SurveyResponse = parcel.run {
            val ret = readInt()
            val surveys = mutableListOf<Survey>()
            val size = readInt()
            for (idx in 0 until size) {
                // Each nested read advances the shared parcel position, so surveys must be read
                // one after another in the order they were written.
                surveys.add(Survey.CREATOR.createFromParcel(parcel))
            }
            SurveyResponse (
                ret,
                surveys = surveys
            )
        }

        override fun newArray(size: Int): Array<SurveyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
