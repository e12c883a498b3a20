package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.AdSystem
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed AdSystem element: its text is the ad server's name.
 */
data class AdSystemImpl(
    override val value: String?,
    override val version: String?,
) : AdSystem {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(version)
    }

    companion object : XmlCreator<AdSystemImpl> {
        private const val VERSION_ATTR = "version"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdSystemImpl> {
            override fun createFromParcel(parcel: Parcel) = AdSystemImpl(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<AdSystemImpl>(size)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): AdSystemImpl = createFromXmlPullParser(xpp)

        /**
         * The attribute is read before the text, while the parser is still on the start tag.
         */
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdSystemImpl {
            val version = getStringAttributeValue(xpp, VERSION_ATTR)
            return AdSystemImpl(getContent(xpp), version)
        }
    }
}
