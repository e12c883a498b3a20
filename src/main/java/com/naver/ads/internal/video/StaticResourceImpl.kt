package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.StaticResource
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed StaticResource element: its text is the resource URI; creativeType is required.
 */
data class StaticResourceImpl(
    override val creativeType: String,
    override val content: String?,
) : StaticResource {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(creativeType)
        out.writeString(content)
    }

    companion object : XmlCreator<StaticResourceImpl> {
        private const val CREATIVE_TYPE_ATTR = "creativeType"

        @JvmField
        val CREATOR = object : Parcelable.Creator<StaticResourceImpl> {
            override fun createFromParcel(parcel: Parcel) =
                StaticResourceImpl(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<StaticResourceImpl>(size)
        }

        override fun createFromXmlPullParser(xpp: XmlPullParser): StaticResourceImpl {
            val creativeType = getStringAttributeValue(xpp, CREATIVE_TYPE_ATTR)
            val content = getContent(xpp)
            return StaticResourceImpl(
                Checks.checkNotNull(creativeType, "$CREATIVE_TYPE_ATTR is required attribute."),
                content
            )
        }
    }
}
