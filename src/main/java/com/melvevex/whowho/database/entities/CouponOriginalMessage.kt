package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row is keyed by MSG_ID, so only one message is stored per ID. RECEIVED_DATE is the only
 * nullable column, and RECEIVED_TYPE defaults to 0.
 */
@Entity(tableName = "TBL_COUPON_ORIGINAL_MESSAGE")
data class CouponOriginalMessage(
    //원본 메시지 ID
    @PrimaryKey @ColumnInfo(name = "MSG_ID")
    val msgId: String,
    @ColumnInfo(name = "TEXT")
    val text: String,
    //문자 수신번호
    @ColumnInfo(name = "SENDER")
    val sender: String,
    //문자 첨부 이미지 경로
    @ColumnInfo(name = "IMAGE_PATH")
    val imagePath: String,
    //수신형태 default = 0
    @ColumnInfo(name = "RECEIVED_TYPE")
    val receivedType: Int = 0,
    //수신 시간
    @ColumnInfo(name = "RECEIVED_DATE")
    val receivedDate: Long?
)
