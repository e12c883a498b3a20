/*
 * Room entity row holding front and back exposure text and a parsing delimiter for one exposure
 * type, danger grade and analysis status.
 */
package com.vp.whowho.smishing.library.database.tables.base

import androidx.room.Entity

@Entity
data class TableExposureText(
    var exposureType: String? = null,
    var dangerGrade: String? = null,
    var analyzeStatusType: String? = null,
    var parsingDataDelimiter: String? = null,
    var frontExposureText: String? = null,
    var backExposureText: String? = null
)
