package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 스미싱 조회 결과 엔티티
 */
@Entity(tableName = "TBL_SMISHING_DETECTION_MESSAGE_RESULT")
data class SmishingDetectionMessageResult constructor(

    /** 다음수신번호 */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "MESSAGE_ID")
    val messageId: String,

    /** 메시지 수신일자 */
    @ColumnInfo(name = "RECEIVE_DATE")
    val receiveDate: String?,

    /** 사용자 전화번호 */
    @ColumnInfo(name = "USER_PH")
    val userPh: String?,

    /** Row 갱신일자*/
    @ColumnInfo(name = "ROW_UPDATE_DATE")
    val rowUpdateDate: String?,

    /** 통합결과 */
    @ColumnInfo(name = "TYPICAL_RESULT")
    val typicalResult: String?,

    /** 해당 메시지 발송한 앱 이름*/
    @ColumnInfo(name = "APP_TITLE")
    val appTitle: String?,

    /** 결과메시지내용 */
    @ColumnInfo(name = "MESSAGE_CONTENTS")
    val messageContents: String?,

    /** 해당 메시지 발송한 앱 아이콘*/
    @ColumnInfo(name = "APP_ICON_PATH")
    val appIconString: String?,

    /** 최종 삭제 여부*/
    @ColumnInfo(name = "REMOVED")
    val removed: String?

)
