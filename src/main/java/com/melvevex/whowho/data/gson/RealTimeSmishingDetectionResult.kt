/*
 * Carries one received message's sender number, receive date, app title, result text and contents,
 * plus each found URL paired with its smishing type and an optional app icon, across Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order: six strings, then the URL count and the pairs, then the bitmap.
 */
package com.melvevex.whowho.data.gson

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import com.vp.whowho.smishing.library.W2SConst

data class RealTimeSmishingDetectionResult(
    val messageId: String,
    var userPh: String,
    var receiveDate: String,
    var appTitle: String,
    var typicalResult: String,
    var messageContents: String,
    var urlList: List<Pair<String, W2SConst.SmishingType>>,
    var appIconBitmap: Bitmap?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealTimeSmishingDetectionResult> = Creator()
    }

    class Creator : Parcelable.Creator<RealTimeSmishingDetectionResult> {
        override fun createFromParcel(parcel: Parcel): RealTimeSmishingDetectionResult {
            // Each !! throws if a null string was written in this slot; the non-null String fields
            // keep the writer from doing that.
            val messageId = parcel.readString()!!
            val userPh = parcel.readString()!!
            val receiveDate = parcel.readString()!!
            val appTitle = parcel.readString()!!
            val typicalResult = parcel.readString()!!
            val messageContents = parcel.readString()!!
            // The count tells how many serialized pairs follow; a count of 3 reads exactly three
            // pairs before the bitmap.
            val listSize = parcel.readInt()
            val urlList = ArrayList<Pair<String, W2SConst.SmishingType>>(listSize)
            for (i in 0 until listSize) {
                // readSerializable returns an untyped object, so the cast to the generic pair type
                // cannot be checked at runtime.
                @Suppress("UNCHECKED_CAST")
                urlList.add(parcel.readSerializable() as Pair<String, W2SConst.SmishingType>)
            }
            // This class's loader is used to rebuild the Bitmap; a null written for a missing icon
            // reads back as null.
            val appIconBitmap = parcel.readParcelable<Bitmap>(
                RealTimeSmishingDetectionResult::class.java.classLoader
            )
            return RealTimeSmishingDetectionResult(messageId, userPh, receiveDate, appTitle, typicalResult, messageContents, urlList, appIconBitmap)
        }

        override fun newArray(size: Int): Array<RealTimeSmishingDetectionResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(userPh)
        out.writeString(receiveDate)
        out.writeString(appTitle)
        out.writeString(typicalResult)
        out.writeString(messageContents)
        out.writeInt(urlList.size)
        for (element in urlList) {
            out.writeSerializable(element)
        }
        // This is written last to match the reader's order.
        out.writeParcelable(appIconBitmap, flags)
    }
}
