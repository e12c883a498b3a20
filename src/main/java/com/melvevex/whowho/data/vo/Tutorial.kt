/*
 * Lets a Tutorial travel through an Android Parcel; createFromParcel must read the fields in the
 * same order writeToParcel writes them: permission, then depth2, then depth3.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class Tutorial(
    val permission: Boolean?,
    val depth2: String?,
    val depth3: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // A leading marker int tells null apart from false: null writes 0, false writes 1 then 0,
        // and true writes 1 then 1.
        if (permission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (permission) { 1 } else { 0 })
        }
        out.writeString(depth2)
        out.writeString(depth3)
    }

    class Creator : Parcelable.Creator<Tutorial> {
        override fun createFromParcel(parcel: Parcel): Tutorial {
            return Tutorial(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<Tutorial?> {

            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tutorial> = Creator()
    }
}
