/*
 * Carries the outcome of a certification step as a Parcelable value. writeToParcel writes the
 * fields in a fixed order, and Creator reads them back in that same order, so any change must be
 * made to both. The nullable Int gets a 1/0 presence flag, while strings rely on Parcel's own null
 * handling.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class CertResult(
    val ret: String?,
    val cidKey: String?,
    val rejectTime: Int?,
    val phoneNumber: String?,
    val ctry: String = "82",
    val countryCode: String = "KR",
    val certOk: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(ret)
            writeString(cidKey)
            // A non-null value writes 1 and then the value; null writes only 0, and
            // createFromParcel reads this flag first.
            rejectTime?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            writeString(phoneNumber)
            writeString(ctry)
            writeString(countryCode)
            writeInt(if (certOk) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<CertResult> {
        /**
         * Reads fields in write order. ctry and countryCode are asserted non-null with !!, which
         * matches their non-null defaults.
         */
        override fun createFromParcel(parcel: Parcel) = CertResult(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<CertResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertResult> = Creator()
    }
}
