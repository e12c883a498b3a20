package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.UniversalAdId
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed UniversalAdId element. VAST gives "unknown" for both parts when the id is not known, so
 * that is what a missing attribute or text becomes.
 */
data class UniversalAdIdImpl(
    override val idRegistry: String,
    override val value: String,
) : UniversalAdId {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idRegistry)
        out.writeString(value)
    }

    companion object : XmlCreator<UniversalAdIdImpl> {
        private const val ID_REGISTRY_ATTR = "idRegistry"
        private const val UNKNOWN = "unknown"

        @JvmField
        val CREATOR = object : Parcelable.Creator<UniversalAdIdImpl> {
            override fun createFromParcel(parcel: Parcel) =
                UniversalAdIdImpl(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<UniversalAdIdImpl>(size)
        }

        override fun createFromXmlPullParser(xpp: XmlPullParser): UniversalAdIdImpl {
            val idRegistry = getStringAttributeValue(xpp, ID_REGISTRY_ATTR) ?: UNKNOWN
            return UniversalAdIdImpl(idRegistry, getContent(xpp) ?: UNKNOWN)
        }
    }
}
