package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed AdParameters element: data handed to an interactive creative, possibly XML-encoded.
 */
data class AdParametersImpl(
    val value: String?,
    val xmlEncoded: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeValue(xmlEncoded)
    }

    companion object : XmlCreator<AdParametersImpl> {
        private const val XML_ENCODED_ATTR = "xmlEncoded"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdParametersImpl> {
            override fun createFromParcel(parcel: Parcel) =
                AdParametersImpl(parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?)

            override fun newArray(size: Int) = arrayOfNulls<AdParametersImpl>(size)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): AdParametersImpl = createFromXmlPullParser(xpp)

        override fun createFromXmlPullParser(xpp: XmlPullParser): AdParametersImpl {
            val xmlEncoded = getBooleanAttributeValue(xpp, XML_ENCODED_ATTR)
            return AdParametersImpl(getContent(xpp), xmlEncoded)
        }
    }
}
