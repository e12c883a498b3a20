package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Delivery
import com.naver.ads.video.vast.raw.MediaType
import com.naver.ads.video.vast.raw.Mezzanine
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed Mezzanine element: its text is the file URI; delivery, type, width and height are
 * required, as for a media file.
 */
data class MezzanineImpl(
    override val delivery: Delivery,
    override val type: String,
    override val width: Int,
    override val height: Int,
    override val codec: String?,
    override val id: String?,
    override val fileSize: Int?,
    override val mediaType: MediaType,
    override val uri: String,
) : Mezzanine {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(delivery.name)
        out.writeString(type)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(codec)
        out.writeString(id)
        out.writeValue(fileSize)
        out.writeString(mediaType.name)
        out.writeString(uri)
    }

    companion object : XmlCreator<MezzanineImpl> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MezzanineImpl> {
            override fun createFromParcel(parcel: Parcel) = MezzanineImpl(
                Delivery.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                MediaType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<MezzanineImpl>(size)
        }

        override fun createFromXmlPullParser(xpp: XmlPullParser): MezzanineImpl {
            val delivery = Delivery.parse(getStringAttributeValue(xpp, "delivery"))
            val type = getStringAttributeValue(xpp, "type")
            val width = getIntegerAttributeValue(xpp, "width")
            val height = getIntegerAttributeValue(xpp, "height")
            val codec = getStringAttributeValue(xpp, "codec")
            val id = getStringAttributeValue(xpp, "id")
            val fileSize = getIntegerAttributeValue(xpp, "fileSize")
            val mediaType = MediaType.parse(getStringAttributeValue(xpp, "mediaType")) ?: MediaType.MEDIA_TYPE_2D
            val uri = getContent(xpp)
            return MezzanineImpl(
                Checks.checkNotNull(delivery, "delivery is required attribute."),
                Checks.checkNotNull(type, "type is required attribute."),
                Checks.checkNotNull(width, "width is required attribute."),
                Checks.checkNotNull(height, "height is required attribute."),
                codec,
                id,
                fileSize,
                mediaType,
                Checks.checkNotNull(uri, "uri is required value."),
            )
        }
    }
}
