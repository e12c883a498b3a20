/*
 * Carries a nullable URL and a setBottom integer between Android components through a hand-written
 * Parcelable implementation.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

data class WebViewData(
    val url: String?,
    val setBottom: Int = 1
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The url is written before setBottom, and createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeInt(setBottom)
    }

    companion object CREATOR : Parcelable.Creator<WebViewData> {
        override fun createFromParcel(parcel: Parcel): WebViewData {
            return WebViewData(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<WebViewData?> {
            return arrayOfNulls(size)
        }
    }
}
