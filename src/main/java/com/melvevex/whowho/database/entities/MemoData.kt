/*
 * Stores memos as TBL_MEMO_LIST rows through Room, using the same names as Gson keys, and parcels
 * them by hand. fromMemo turns a Memo into a row and parses its ISO 8601 date into epoch
 * milliseconds. memoDate and memoTime reformat the alarmDate text for display.
 */
package com.melvevex.whowho.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.errorprone.annotations.Keep
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.data.vo.Memo
import java.text.SimpleDateFormat
import one.adconnection.sdk.internal.longOrDefault
import one.adconnection.sdk.internal.stringOrEmpty

@Keep
@Entity(tableName = "TBL_MEMO_LIST")
data class MemoData(

	@PrimaryKey(autoGenerate = true) @SerializedName("_ID")
	var _ID: Int? = null,

	@ColumnInfo(name = "USER_PH") @SerializedName("USER_PH")
	var userPh: String? = "",

	@ColumnInfo(name = "_DATE") @SerializedName("_DATE")
	var _date: String? = null,

	@ColumnInfo(name = "DATE") @SerializedName("DATE")
	var date: Long? = null,

	@ColumnInfo(name = "DATES") @SerializedName("DATES")
	var alarmDate: String? = "",

	@ColumnInfo(name = "MEMO") @SerializedName("MEMO")
	var memo: String? = "",

    @ColumnInfo(name = "HEADLINE") @SerializedName("HEADLINE")
    var headLine: String? = "일반"

) : Parcelable {

	@Ignore
	@Transient
	var isSelected: Boolean = false

	@Ignore
	@Transient
	var sectionType = 0

	@Ignore
	@Transient
	var sectionTitle = ""

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each nullable number goes out as a 1 flag followed by its value, or as a lone 0 when null.
	 * Fields are written in constructor order, and createFromParcel must read them back in exactly
	 * that order.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			_ID?.let { version ->
				writeInt(1)
				writeInt(version)
			} ?: writeInt(0)
			writeString(userPh)
			writeString(_date)
			date?.let { version ->
				writeInt(1)
				writeLong(version)
			} ?: writeInt(0)
			writeString(alarmDate)
			writeString(memo)
            writeString(headLine)
		}
	}

	class Creator : Parcelable.Creator<MemoData> {
		override fun createFromParcel(parcel: Parcel): MemoData {
			// The flag is read before the value, so a null _ID uses one int and a present _ID uses
			// two, which keeps the later strings aligned.
			return MemoData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemoData?> {
            return arrayOfNulls(size)
        }
    }

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MemoData> = Creator()

        @JvmStatic
        fun fromMemo(memo: Memo): MemoData {
            val simpleDTF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ") // ISO 8601
            // A parse failure is reported to Crashlytics and turns into null before longOrDefault
            // runs, so a bad date does not abort the conversion.
            val dateMillis = try {
                Result.success(simpleDTF.parse(memo.date)?.time)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                Result.failure(e)
            }.getOrNull()
                .longOrDefault()
            return MemoData(
                _ID = memo.id?.toIntOrNull(),
                userPh = memo.userPh.stringOrEmpty().replace("-", ""),
                date = dateMillis,
                alarmDate = memo.dates,
                memo = memo.memo.stringOrEmpty(),
                headLine = memo.headline
            )
        }
    }

    val memoDate: String
        get() {
            // A null or blank alarmDate returns empty text without parsing. Otherwise only the
            // month and day are kept, as MM/dd.
            if (alarmDate.isNullOrBlank()) return ""

            val dft = SimpleDateFormat("yyyy/MM/dd hh:mm")
            val changeFormat = dft.parse(alarmDate)
            val dft2 = SimpleDateFormat("MM/dd")
            return dft2.format(changeFormat)
        }

	val memoTime: String
		get() {
			if (alarmDate.isNullOrBlank()) return ""

			val dft = SimpleDateFormat("yyyy/MM/dd HH:mm")
			val changeFormat = dft.parse(alarmDate)
			// Input and output both use 24-hour HH, so "2024/01/05 12:30" yields "12:30".
			val dft2 = SimpleDateFormat("HH:mm")
			return dft2.format(changeFormat)
		}
}
