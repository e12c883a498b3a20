/*
 * Carries a push's type, optional title and message, and link between Android components as a
 * Parcelable; writeToParcel writes all four fields as strings in declaration order, and CREATOR
 * reads them back in that order.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable
import com.melvevex.whowho.layer.presenters.viewmodels.PushType

data class FeedInfo (
    val pushType: PushType
    ,val title: String?
    ,val message: String?
    ,val linkUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by name and rebuilt with PushType.valueOf, which throws on an unknown
        // name.
        out.writeString(pushType.name)
        out.writeString(title)
        out.writeString(message)
        out.writeString(linkUrl)
    }

    companion object CREATOR : Parcelable.Creator<FeedInfo> {
        override fun createFromParcel(parcel: Parcel): FeedInfo {
            // The non-null assertions throw if pushType or linkUrl was read back as null.
            return FeedInfo(
                PushType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
