/*
 * Passes two boolean flags between Android components as a Parcelable, writing each flag by hand
 * as an int.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class IntroData(
    val flow: Boolean = false,
    val simChanged: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // Each flag is written as 1 or 0, and createFromParcel reads them back in the same order.
        out.writeInt(if (flow) 1 else 0)
        out.writeInt(if (simChanged) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntroData> = object : Parcelable.Creator<IntroData> {
            override fun createFromParcel(parcel: Parcel): IntroData {
                // Any nonzero int reads as true, so a written 1 restores flow = true.
                return IntroData(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(i: Int): Array<IntroData?> {
                return arrayOfNulls(i)
            }
        }
    }
}
