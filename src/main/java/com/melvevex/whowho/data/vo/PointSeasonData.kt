/*
 * Holds one point season's settings and derives display text from its start and end strings, which
 * are parsed with the "yyyy.MM.dd HH:mm" pattern. getPeriod, isSeasonStart and remainTime reparse
 * these strings on every call, and each returns an empty string or false when either string is
 * empty.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 포인트 시즌 정보
 *
 */
@Keep
data class PointSeasonData(
    var seasonNo            : String  = "",
    var seasonName          : String  = "",
    var seasonStartDate     : String  = "",
    var seasonEndDate       : String  = "",
    var seasonMinSwichPoint : Int     = 0,
    var seasonEndInfo       : String  = "",
    var seasonMaxPoint      : Int  = 0
) {
    /**
     * Reparses both strings and rewrites each in the shorter two-digit-year pattern, joined by " -
     * ".
     */
    fun getPeriod() : String {
        if(seasonStartDate.isNotEmpty() && seasonEndDate.isNotEmpty()) {
            val df = SimpleDateFormat("yyyy.MM.dd HH:mm")
            val df2 = SimpleDateFormat("yy.MM.dd")
            val startDate = df.parse(seasonStartDate)
            val endDate   = df.parse(seasonEndDate)
            return df2.format(startDate) + " - " + df2.format(endDate)
        } else {
            return ""
        }
    }

    /**
     * True only while the current time is strictly after the start and strictly before the end,
     * because Date.compareTo returns -1, 0 or 1.
     */
    fun isSeasonStart() : Boolean {
        if(seasonStartDate.isNotEmpty() && seasonEndDate.isNotEmpty()) {
            val df = SimpleDateFormat("yyyy.MM.dd HH:mm")
            val startDate = df.parse(seasonStartDate)
            val today = Date()
            // 종료일은 시작일 이후일 때만 파싱
            return (today.compareTo(startDate) == 1 && today.compareTo(df.parse(seasonEndDate)) == -1)
        } else {
            return false
        }
    }

    fun remainTime() : String {
        val remainTime     = StringBuilder()
        if(seasonStartDate.isNotEmpty() && seasonEndDate.isNotEmpty()) {
            val df = SimpleDateFormat("yyyy.MM.dd HH:mm")
            val today = Date()
            val endDate = df.parse(seasonEndDate)

            // For example, 90000 seconds left gives remainDay 1 and remainHour 1, which produces
            // "1일 1시간 남음". Under 86400 seconds gives remainDay 0, and zero or negative time leaves
            // the result empty.
            val remainSecond = (endDate.time - today.time) / 1000
            val remainHour   = ((endDate.time - today.time) / (1000L * 60 * 60) % 24)
            val remainDay    = remainSecond / (60*60*24)

            if(remainSecond > 0) {
                if(remainDay == 0L) {
                    remainTime.append("오늘 자정 마감")
                } else {
                    remainTime.append(remainDay.toString() + "일")

                    if(remainHour > 0) {
                        remainTime.append(" ${remainHour}시간")
                    }
                    remainTime.append(" 남음")
                }
            }
        }

        return remainTime.toString()
    }
}
