package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Advertiser
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed Advertiser element: its text is the advertiser's name.
 */
data class AdvertiserImpl(
    override val id: String?,
    override val name: String?,
) : Advertiser {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object : XmlCreator<AdvertiserImpl> {
        private const val ID_ATTR = "id"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertiserImpl> {
            override fun createFromParcel(parcel: Parcel) = AdvertiserImpl(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<AdvertiserImpl>(size)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): AdvertiserImpl = createFromXmlPullParser(xpp)

        override fun createFromXmlPullParser(xpp: XmlPullParser): AdvertiserImpl {
            val id = getStringAttributeValue(xpp, ID_ATTR)
            return AdvertiserImpl(id, getContent(xpp))
        }
    }
}
