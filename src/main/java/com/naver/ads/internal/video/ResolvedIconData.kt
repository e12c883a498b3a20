package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedIcon
import com.naver.ads.video.vast.raw.StaticResource

/**
 * An icon of a resolved linear creative.
 */
data class ResolvedIconData(
    override val clickThroughUrlTemplate: String?,
    override val clickTrackingUrlTemplates: List<String>,
    override val customClickUrlTemplates: List<String>,
    override val impressionUrlTemplates: List<String>,
    override val program: String?,
    override val width: Int?,
    override val height: Int?,
    override val xPosition: String?,
    override val yPosition: String?,
    override val duration: Long,
    override val offset: Long,
    override val apiFramework: String?,
    override val staticResources: List<StaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
) : ResolvedIcon {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clickThroughUrlTemplate)
        out.writeStringList(clickTrackingUrlTemplates)
        out.writeStringList(customClickUrlTemplates)
        out.writeStringList(impressionUrlTemplates)
        out.writeString(program)
        out.writeValue(width)
        out.writeValue(height)
        out.writeString(xPosition)
        out.writeString(yPosition)
        out.writeLong(duration)
        out.writeLong(offset)
        out.writeString(apiFramework)
        out.writeInt(staticResources.size)
        staticResources.forEach { out.writeParcelable(it, flags) }
        out.writeStringList(iFrameResources)
        out.writeStringList(htmlResources)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResolvedIconData> {
            override fun createFromParcel(parcel: Parcel): ResolvedIconData {
                val loader = ResolvedIconData::class.java.classLoader
                return ResolvedIconData(
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    List(parcel.readInt()) { parcel.readParcelable<StaticResource>(loader)!! },
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ResolvedIconData>(size)
        }
    }
}
