/*
 * Models one contact entry both as call-log base data and as a Parcelable. The Gson names map
 * fields to contact column-style keys, while groupMap is @Transient, so Gson skips it.
 * writeToParcel and Creator.createFromParcel must keep the same field order. Each nullable Int and
 * the group map are preceded by a 1/0 presence flag, so the reader knows whether a value follows.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.common.CallLog

import java.util.HashMap

data class ContactData(
    @SerializedName("contact_id")
    override var id: String,
    @Transient
    var groupMap: HashMap<Int, String>? = null,
    @SerializedName("display_name")
    var name: String? = null,
    @SerializedName("data1")
    override var _phoneNumber: String? = "",
    @SerializedName("data2")
    var phoneType: Int? = 0,
    @SerializedName("contact_last_updated_timestamp")
    override var _date: String? = "",
    @SerializedName("starred")
    var favorite: Int? = 0,
    @SerializedName("photo_id")
    val photoId: String? = "",
    @SerializedName("photo_uri")
    val photoUri: String? = "",
    var mobilePhone: String? = "",
    var homePhone: String? = "",
    var businessPhone: String? = "",
    override val stateType: Int = 0,
    val rowType: Int? = 0
) : CallLogBaseData(), Parcelable {


    /**
     * Integer codes for row kinds, from SECTION 0 through NONE 3; the shown code does not check
     * rowType against them.
     */
    object RowType {
        const val SECTION = 0
        const val SECTION_SUB = 1
        const val ROW = 2
        const val NONE = 3
    }

    /**
     * Fixed to CONTACT for every instance, so code holding the shared base type can tell this
     * entry apart.
     */
    override val callLogType: CallLog.DATA_TYPE get() {
        return CallLog.DATA_TYPE.CONTACT
    }

    /**
     * True only when favorite is exactly 1; both 0 and null give false.
     */
    fun isFavorite() = favorite == 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            // Map layout is flag 1, entry count, then key and value pairs, while a null map writes
            // only 0. For example, {3 to "A"} writes 1, 1, 3, "A".
            groupMap?.run {
                writeInt(1)
                writeInt(size)
                forEach { (key, value) ->
                    writeInt(key)
                    writeString(value)
                }

            } ?: writeInt(0)
            writeString(name)
            writeString(_phoneNumber)
            phoneType?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            writeString(_date)
            favorite?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            writeString(photoId)
            writeString(photoUri)
            writeString(mobilePhone)
            writeString(homePhone)
            writeString(businessPhone)
            // stateType is non-null, so it has no presence flag and is read back with a plain
            // readInt.
            writeInt(stateType)
            rowType?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ContactData> {
        /**
         * Reads each field in exactly the order writeToParcel wrote it; id is asserted non-null
         * with !!.
         */
        override fun createFromParcel(parcel: Parcel) = ContactData(
            parcel.readString()!!,
            // group names are stored as read, without a null check
            if (parcel.readInt() == 0) null else hashMapOf<Int, String?>().apply {
                // The count read here drives the loop; a count of zero yields an empty map rather
                // than null.
                val size = parcel.readInt()
                repeat(size) {
                    val key = parcel.readInt()
                    val value = parcel.readString()
                    put(key, value)
                }
            } as HashMap<Int, String>,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ContactData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactData> = Creator()
    }
}
