/*
 * Holds a version string with its check time, period, detect-keyword count and message time limit;
 * the numbers default to zero.
 */
package com.vp.whowho.smishing.library.database.tables.base

data class TableVersionInfo(
    var version: String = "",

    var checkTime: Long = 0,

    var period : Int = 0,

    var detectKeywordCount: Int = 0,

    var msgIncludeTimeLimit: Int = 0,
)
