/*
 * Carries a contact's id, photo id, display name and number, flattened into a Parcel by hand and
 * rebuilt through CREATOR.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class AddressInfo(
    val id: Long,
    val photoId: Long,
    val displayName: String?,
    val number: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeLong(photoId)
            writeString(displayName)
            writeString(number)
        }
    }

    class Creator : Parcelable.Creator<AddressInfo> {
        override fun createFromParcel(parcel: Parcel): AddressInfo {
            // Reads the fields back in the same order writeToParcel wrote them; a null number
            // fails the !! assertion.
            return AddressInfo(
                id = parcel.readLong(),
                photoId = parcel.readLong(),
                displayName = parcel.readString(),
                number = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = Creator()
    }
}
