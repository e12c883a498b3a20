package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 정밀 분석 이력 엔티티
 */
@Entity(tableName = "TBL_REQUEST_SMISHING_DEEP_INSPECTION")
data class RequestSmishingDeepInspection constructor(

    /** 다음수신번호 */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "MESSAGE_ID")
    val messageId: String,

    /** 정밀검사 요청일 */
    @ColumnInfo(name = "REQUEST_DATE")
    val requestDate: String?
)
