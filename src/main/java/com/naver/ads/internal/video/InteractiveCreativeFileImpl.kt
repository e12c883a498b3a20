package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.InteractiveCreativeFile
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed InteractiveCreativeFile element: its text is the file URI.
 */
data class InteractiveCreativeFileImpl(
    override val type: String?,
    override val apiFramework: String?,
    override val variableDuration: Boolean?,
    override val uri: String?,
) : InteractiveCreativeFile {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(apiFramework)
        out.writeValue(variableDuration)
        out.writeString(uri)
    }

    companion object : XmlCreator<InteractiveCreativeFileImpl> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InteractiveCreativeFileImpl> {
            override fun createFromParcel(parcel: Parcel) = InteractiveCreativeFileImpl(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<InteractiveCreativeFileImpl>(size)
        }

        override fun createFromXmlPullParser(xpp: XmlPullParser): InteractiveCreativeFileImpl {
            val type = getStringAttributeValue(xpp, "type")
            val apiFramework = getStringAttributeValue(xpp, "apiFramework")
            val variableDuration = getBooleanAttributeValue(xpp, "variableDuration")
            return InteractiveCreativeFileImpl(type, apiFramework, variableDuration, getContent(xpp))
        }
    }
}
