/*
 * Holds six string fields of a response and writes them to and reads them from a Parcel by hand.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class KdealResponse(
    val ret: String?,
    val ktYn: String?,
    val agreeYn: String?,
    val thirdPartyYn: String?,
    val imageUrl: String?,
    val image: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the argument order in createFromParcel, or values land in the
        // wrong properties.
        parcel.writeString(ret)
        parcel.writeString(ktYn)
        parcel.writeString(agreeYn)
        parcel.writeString(thirdPartyYn)
        parcel.writeString(imageUrl)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is itself named CREATOR, so it is the static field Android uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<KdealResponse> {
        override fun createFromParcel(parcel: Parcel): KdealResponse {
            // The sixth string is non-null asserted, so a null image in the parcel throws.
            return KdealResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KdealResponse?> {
            return arrayOfNulls(size)
        }
    }
}
