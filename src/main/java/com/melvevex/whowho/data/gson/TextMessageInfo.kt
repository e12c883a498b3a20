/*
 * Holds four string fields that Gson maps through the SerializedName keys, and passes them between
 * Android components as a Parcelable. writeToParcel writes the four strings in constructor order,
 * and Creator reads them back in that same order, so both must change together.
 */
package com.melvevex.whowho.data.gson

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TextMessageInfo(
    @SerializedName("messageType")
    var messageType: String = "",
    @SerializedName("searchPhoneNumber")
    var searchPhoneNumber: String = "",
    @SerializedName("sendDate")
    var sendDate: String = "",
    @SerializedName("addressBookFlag")
    var addressBookFlag: String = "N",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(this.messageType)
        out.writeString(this.searchPhoneNumber)
        out.writeString(this.sendDate)
        out.writeString(this.addressBookFlag)
    }

    class Creator : Parcelable.Creator<TextMessageInfo> {
        override fun createFromParcel(parcel: Parcel): TextMessageInfo {
            // Each !! throws a NullPointerException if the parcel holds a null string in that
            // slot.
            return TextMessageInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TextMessageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextMessageInfo> = Creator()
    }
}
