/*
 * Holds message counts by channel (SMS, MMS, RCS, SNS), each defaulting to zero.
 */
package com.vp.whowho.smishing.library.database.tables.base

data class TableMessageGroupCount(
    val smsCount: Int = 0,
    val mmsCount: Int = 0,
    val rcsCount: Int = 0,
    val snsCount: Int = 0
)
