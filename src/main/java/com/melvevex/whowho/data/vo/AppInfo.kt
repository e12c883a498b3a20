/*
 * Describes one installed app with three nullable strings that Gson maps from JSON keys of the
 * same names. The class is Parcelable, so an instance can be written to a Parcel and rebuilt from
 * one.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppInfo (
    @SerializedName("installedApps")
    var installedApps: String? = null,

    @SerializedName("installedAppSource")
    var installedAppSource: String? = null,

    @SerializedName("installedAppLabel")
    var installedAppLabel: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; reordering either side
     * silently swaps the field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(installedApps)
        parcel.writeString(installedAppSource)
        parcel.writeString(installedAppLabel)
    }

    /**
     * Returns zero, meaning the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo {
            return AppInfo(parcel)
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }
}
