/*
 * Lets an action type, optional ResponseBadPackageInfos and a package-keyed ResolveInfo map pass
 * through a Parcel. writeToParcel writes the enum name, then a presence flag with the infos, then
 * the map size and each key and value. The Parcel constructor reads them back in that same order,
 * so both sides must change together.
 */
package com.melvevex.whowho.data.vo

import android.content.pm.ResolveInfo
import android.os.Parcel
import android.os.Parcelable
import com.melvevex.whowho.coroutine.BadPackageActionType

data class ExtraBadPackageData(
    val actionType: BadPackageActionType,
    val responseBadPackageInfos: ResponseBadPackageInfos?,
    val filterAppMap: Map<String, ResolveInfo>,
) : Parcelable {

    /**
     * An unknown enum name makes valueOf throw, and a null string or ResolveInfo fails on !!.
     */
    constructor(parcel: Parcel) : this(
        BadPackageActionType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else ResponseBadPackageInfos.CREATOR.createFromParcel(parcel),
        mutableMapOf<String, ResolveInfo>().apply {
            // The size is read once as the loop bound, so a written 2 yields two key and value
            // reads.
            for (i in 0 until parcel.readInt()) {
                put(
                    parcel.readString()!!,
                    parcel.readParcelable(ExtraBadPackageData::class.java.classLoader)!!
                )
            }
        },
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(actionType.name)
        // Writes 1 before the inline infos; the elvis writes 0 only when the infos are null.
        responseBadPackageInfos?.run {
            writeInt(1)
            writeToParcel(out, flags)
        } ?: writeInt(0)

        writeInt(filterAppMap.size)
        filterAppMap.forEach {
            writeString(it.key)
            writeParcelable(it.value, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraBadPackageData> {
        override fun createFromParcel(parcel: Parcel): ExtraBadPackageData {
            return ExtraBadPackageData(parcel)
        }

        override fun newArray(size: Int): Array<ExtraBadPackageData?> {
            return arrayOfNulls(size)
        }
    }
}
