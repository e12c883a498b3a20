/*
 * Holds a profile record read from JSON through Gson, where the JSON key "profile" fills name. It
 * also computes military-service figures from the enlistDate and dischargeDate strings, which use
 * the yyyy.MM.dd form. Each computed property parses its strings again on every read and measures
 * against the current clock, so its value changes over time. The four numeric properties return 0
 * instead of throwing when a date they need is null or unparseable.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.floor
import one.adconnection.sdk.internal.OptionalValue

@Keep
data class ProfileData(
    @SerializedName("ret") val ret: Int? = -1,
    @SerializedName("status") val status: Int?,
    @SerializedName("profile") val name: String?,
    @SerializedName("msg") val msg: String? = "",
    @SerializedName("bizImgUrl") val bizImgUrl: String? = "",
    @SerializedName("imgThumbUrl") var imgThumbUrl: String? = "",
    @SerializedName("imgUrl") var imgUrl: String? = "",
    @SerializedName("isSoldier") val isSoldier: String?,
    @SerializedName("enlistDate") var enlistDate: String? = "",
    @SerializedName("dischargeDate") val dischargeDate: String? = "",
    @SerializedName("soldierDivision") var soldierDivision: String? = "",
    @SerializedName("soldierDivisionCode") var soldierDivisionCode: String? = "",
) {

    val enlistmentDate: String
        get() {
            // A null enlistDate leaves date null, which makes the fallback below use today's date.
            val date = enlistDate?.let { SimpleDateFormat("yyyy.MM.dd").parse(it) }
            val givenDate =
                (OptionalValue(date).value as Date?) ?: Date().apply { setYear(year) }
            // Reformats the parsed date into the longer year, month and day display pattern.
            return SimpleDateFormat("yyyy년 MM월 dd일").format(givenDate)
        }

    /**
     * Elapsed service as a whole percent, computed as (now - enlist) * 100 / (discharge - enlist).
     * For example, day 25 of a 100-day span gives 25. The result is not clamped to 0..100, and a
     * null or unparseable date, or equal dates, give 0.
     */
    val militaryPeriodPercent: Int
        get() {
            val dateFmt = SimpleDateFormat("yyyy.MM.dd")
            val dateAgoStr = enlistDate
            val dateAfterStr = dischargeDate
            return try {
                val dateAgo = dateFmt.parse(dateAgoStr!!)
                val dateAfter = dateFmt.parse(dateAfterStr!!)
                val perc = (System.currentTimeMillis() - (dateAgo?.time ?: 0)) * 100 / ((dateAfter?.time ?: 0) - (dateAgo?.time ?: 0))
                floor(perc.toDouble()).toInt()
            } catch (ex: ParseException) {
                0
            } catch (ignore: NullPointerException) {
                0
            } catch (ignore: ArithmeticException) {
                0
            }
        }

    val remainingDay: Int
        get() {
            // The days left are counted from this moment, not from midnight today.
            val currentDate = Date(System.currentTimeMillis())
            var dday = 0
            try {
                val syear = SimpleDateFormat("yyyy.MM.dd")
                val dischargeDate = syear.parse(dischargeDate!!)
                val diff = dischargeDate.time - currentDate.time
                // The value is converted to seconds here, so it is divided by the seconds in a day
                // below, not by ONE_DAY_SECOND.
                val calDateDays = diff / 1000
                if (calDateDays > 0) {
                    // The +1 counts the discharge day itself: a discharge 36 hours away gives
                    // 129600 / 86400 = 1, then 2. A discharge that has already passed keeps the
                    // result at 0.
                    dday = (calDateDays / (60 * 60 * 24)).toInt() + 1
                }
            } catch (ignore: ParseException) {
            } catch (ignore: NullPointerException) {
            }
            return dday
        }

    val servicePassedPeriod: Int
        get() {
            var servicePassedPeriod = 0
            try {
                val syear = SimpleDateFormat("yyyy.MM.dd")
                val enlistDate = syear.parse(enlistDate!!)
                val longEnlistDate = enlistDate.time
                // Whole days since enlistment plus one, so the enlistment day counts as day 1:
                // 10.5 days after enlistment gives 10 + 1 = 11. The result is not clamped when
                // enlistDate lies in the future.
                servicePassedPeriod =
                    ((System.currentTimeMillis() - longEnlistDate) / ONE_DAY_SECOND).toInt() + 1
            } catch (ignore: ParseException) {
            } catch (ignore: NullPointerException) {
            }
            return servicePassedPeriod
        }

    val servicePeriod: Int
        get() {
            val dateFmt = SimpleDateFormat("yyyy.MM.dd")
            val dateAgoStr = enlistDate
            val dateAfterStr = dischargeDate
           try {
               val dateAgo = dateFmt.parse(dateAgoStr!!)
               val dateAfter = dateFmt.parse(dateAfterStr!!)
               // Inclusive day count between the two dates: 2020.01.01 to 2020.01.10 gives 9 + 1 =
               // 10.
               return ((dateAfter.time - dateAgo.time) / ONE_DAY_SECOND).toInt() + 1
           } catch (ignore: ParseException) {
               return 0
           } catch (ignore: NullPointerException) {
               return 0
           }
    }

    companion object {
        /**
         * Holds milliseconds per day (86,400,000), so it divides millisecond differences directly.
         */
        const val ONE_DAY_SECOND = 1000L * 60 * 60 * 24
    }
}
