package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.JavaScriptResource
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed JavaScriptResource element of a Verification: its text is the script URI.
 */
data class JavaScriptResourceImpl(
    override val apiFramework: String?,
    override val browserOptional: Boolean,
    override val uri: String?,
) : JavaScriptResource {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(apiFramework)
        out.writeInt(if (browserOptional) 1 else 0)
        out.writeString(uri)
    }

    companion object : XmlCreator<JavaScriptResourceImpl> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JavaScriptResourceImpl> {
            override fun createFromParcel(parcel: Parcel) =
                JavaScriptResourceImpl(parcel.readString(), parcel.readInt() != 0, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<JavaScriptResourceImpl>(size)
        }

        override fun createFromXmlPullParser(xpp: XmlPullParser): JavaScriptResourceImpl {
            val apiFramework = getStringAttributeValue(xpp, "apiFramework")
            val browserOptional = getBooleanAttributeValue(xpp, "browserOptional", false)
            return JavaScriptResourceImpl(apiFramework, browserOptional, getContent(xpp))
        }
    }
}
