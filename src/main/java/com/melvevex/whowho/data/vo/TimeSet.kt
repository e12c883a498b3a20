/*
 * Bundles alarmKey, an optional part and three optional string arrays with start and end hours and
 * minutes that default to 0.
 */
package com.melvevex.whowho.data.vo

data class TimeSet(
    val alarmKey: Int = 0,
    val part: String?,
    val hourMinute: Array<String>?,
    val startTime: Array<String>?,
    val endTime: Array<String>?,
    val startHour: Int = 0,
    val startMinute: Int = 0,
    val endHour: Int = 0,
    val endMinute: Int = 0
)
