package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Category
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed Category element: its text is the category code.
 */
data class CategoryImpl(
    override val authority: String?,
    override val categoryCode: String?,
) : Category {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authority)
        out.writeString(categoryCode)
    }

    companion object : XmlCreator<CategoryImpl> {
        private const val AUTHORITY_ATTR = "authority"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryImpl> {
            override fun createFromParcel(parcel: Parcel) = CategoryImpl(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<CategoryImpl>(size)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): CategoryImpl = createFromXmlPullParser(xpp)

        override fun createFromXmlPullParser(xpp: XmlPullParser): CategoryImpl {
            val authority = getStringAttributeValue(xpp, AUTHORITY_ATTR)
            return CategoryImpl(authority, getContent(xpp))
        }
    }
}
