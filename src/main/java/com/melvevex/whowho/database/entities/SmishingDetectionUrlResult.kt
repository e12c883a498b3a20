package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 스미싱 URL 조회 결과 엔티티
 */
@Entity(tableName = "TBL_SMISHING_DETECTION_URL_RESULT")
data class SmishingDetectionUrlResult constructor(

    @PrimaryKey(autoGenerate = true)
    val _ID: Int?,

    /** 다음수신번호 */
    @ColumnInfo(name = "MESSAGE_ID")
    val messageId: String?,

    /** URL */
    @ColumnInfo(name = "URL")
    val url: String?,

    /** 탐지결과 */
    @ColumnInfo(name = "DETECTION_RESULT")
    val detectionResult: String?,

    /** Row 갱신일자 */
    @ColumnInfo(name = "ROW_UPDATE_DATE")
    val rowUpdateDate: String?
) {

    /**
     * Builds a row without a key; the null _ID makes Room assign one on insert.
     */
    constructor(
        messageId: String?,
        url: String?,
        detectionResult: String?,
        rowUpdateDate: String?
    ) : this(null, messageId, url, detectionResult, rowUpdateDate)
}
