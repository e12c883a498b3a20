/*
 * Not an entity: a two-field projection that matches the URL and DETECTION_RESULT columns by name.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo

data class SmishingDetectionUrlResultTuple constructor(

    /** URL */
    @ColumnInfo(name = "URL")
    val url: String?,

    /** 탐지결과 */
    @ColumnInfo(name = "DETECTION_RESULT")
    val detectionResult: String?
)
