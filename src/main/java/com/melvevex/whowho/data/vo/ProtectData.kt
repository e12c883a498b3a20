/*
 * Carries a title, content and number between Android components as a hand-written Parcelable.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class ProtectData (
        val title: String?,
        val content: String?,
        val number: String): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in this order, and createFromParcel must read them back in the same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        out.writeString(number)
    }

    class Creator : Parcelable.Creator<ProtectData> {
        override fun createFromParcel(parcel: Parcel) =
            ProtectData(parcel.readString(), parcel.readString(), parcel.readString()!!)

        override fun newArray(size: Int): Array<ProtectData?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ProtectData> = Creator()
    }

}
