/*
 * Describes an installed app package as five strings that can cross process boundaries as a
 * Parcel. Values are read back by position, so writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class PackageListInfo(
    val packageName: String?,
    val packageLabel: String?,
    val packageInstalledGap: String?,
    val appMd5: String?,
    val appSource: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; the !! on appSource throws if that
     * slot held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(packageLabel)
        dest.writeString(packageInstalledGap)
        dest.writeString(appMd5)
        dest.writeString(appSource)
    }

    /**
     * Named CREATOR so Android can find it as the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<PackageListInfo> {
        override fun createFromParcel(parcel: Parcel): PackageListInfo {
            return PackageListInfo(parcel)
        }

        override fun newArray(size: Int): Array<PackageListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
