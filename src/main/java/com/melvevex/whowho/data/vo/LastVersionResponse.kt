/*
 * Holds the latest version name and code and can be sent through a Parcel. writeToParcel writes
 * the two fields, and the Creator exposed as CREATOR reads them back.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class LastVersionResponse(
    val lastVersion: String?,
    var lastVersionCode: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(this.lastVersion)
        dest.writeLong(this.lastVersionCode)
    }

    class Creator : Parcelable.Creator<LastVersionResponse> {
        /**
         * Reads the string first and then the long, the same order writeToParcel writes them; if
         * one order changes without the other, the values come back wrong.
         */
        override fun createFromParcel(source: Parcel): LastVersionResponse =
            LastVersionResponse(source.readString(), source.readLong())

        override fun newArray(size: Int): Array<LastVersionResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastVersionResponse> = Creator()
    }
}
