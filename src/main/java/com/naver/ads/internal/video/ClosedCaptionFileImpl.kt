package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.ClosedCaptionFile
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed ClosedCaptionFile element: its text is the file URI.
 */
data class ClosedCaptionFileImpl(
    override val type: String?,
    override val language: String?,
    override val uri: String?,
) : ClosedCaptionFile {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(language)
        out.writeString(uri)
    }

    companion object : XmlCreator<ClosedCaptionFileImpl> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClosedCaptionFileImpl> {
            override fun createFromParcel(parcel: Parcel) =
                ClosedCaptionFileImpl(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<ClosedCaptionFileImpl>(size)
        }

        override fun createFromXmlPullParser(xpp: XmlPullParser): ClosedCaptionFileImpl {
            val type = getStringAttributeValue(xpp, "type")
            val language = getStringAttributeValue(xpp, "language")
            return ClosedCaptionFileImpl(type, language, getContent(xpp))
        }
    }
}
