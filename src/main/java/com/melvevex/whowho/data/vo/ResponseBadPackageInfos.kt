/*
 * Carries a nullable detected flag and a string list through an Android Parcel. The Parcel
 * constructor must read in the order writeToParcel writes: a presence int, then the flag int only
 * if it is present, then the list. CREATOR rebuilds each instance through that constructor.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class ResponseBadPackageInfos(
    var detected: Boolean?,
    val detectedPackage: List<String>
) : Parcelable {
    /**
     * A leading 0 yields a null flag without reading a second int, while ints 1 then 0 yield
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence marker precedes the value when detected is set
        val detected = detected
        if (detected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (detected) 1 else 0)
        }
        parcel.writeStringList(detectedPackage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseBadPackageInfos> {
        override fun createFromParcel(parcel: Parcel): ResponseBadPackageInfos {
            return ResponseBadPackageInfos(parcel)
        }

        override fun newArray(size: Int): Array<ResponseBadPackageInfos?> {
            return arrayOfNulls(size)
        }
    }
}
