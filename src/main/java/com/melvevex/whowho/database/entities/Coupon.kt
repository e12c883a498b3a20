/*
 * Defines the Room table TBL_COUPON, where each row holds a coupon keyed to a message by MSG_ID,
 * along with its expiry date, image path, goods name, status and dates. Callers build new rows
 * through the secondary constructor and edit existing ones through toCouponModel, which returns a
 * changed copy.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * EXPIRY_DATE is stored as a String, while COUPON_USAGE_DATE and REGISTRATION_DATE are stored as
 * Long values.
 */
@Entity(tableName = "TBL_COUPON")
data class Coupon(
    @PrimaryKey(autoGenerate = true)
    val _ID: Int?,

    @ColumnInfo(name = "MSG_ID")
    val msgId: String,

    @ColumnInfo(name = "EXPIRY_DATE")
    var expiryDate: String,//만료일

    @ColumnInfo(name = "IMAGE_PATH")
    val imagePath: String,

    @ColumnInfo(name = "GOODS_NAME")
    val goodsName: String,//상품명

    @ColumnInfo(name = "COUPON_NUMBER")
    val couponNumber: String?,//쿠폰번호
  
    @ColumnInfo(name="MEMO")
    val memo: String?,//메모

    @ColumnInfo(name = "COUPON_STATUS")
    val couponStatus: Int,

    @ColumnInfo(name = "COUPON_USAGE_DATE")
    val couponUsageDate: Long?,//사용일

    @ColumnInfo(name = "REGISTRATION_DATE")
    val registrationDate: Long
){
    /**
     * Passes a null _ID, so Room generates the primary key when the row is inserted.
     */
    constructor(
        msgId: String,
        expiryDate: String,
        imagePath: String,
        goodsName: String,
        couponNumber: String?,
        memo: String?,
        couponStatus: Int,
        couponUsageDate: Long?,
        registrationDate: Long,
    ):this(
        _ID = null,
        msgId = msgId,
        expiryDate = expiryDate,
        imagePath = imagePath,
        goodsName = goodsName,
        couponNumber = couponNumber,
        memo = memo,
        couponStatus = couponStatus,
        couponUsageDate = couponUsageDate,
        registrationDate = registrationDate
    )

    /**
     * Returns a new Coupon instead of changing this one. It replaces expiryDate, goodsName,
     * imagePath and memo with the arguments, turning null arguments into empty strings, and keeps
     * _ID, so the copy still points at the same row.
     */
    fun toCouponModel(
        expiryDate: String?,
        goodsName: String?,
        imagePath: String?,
        memo: String?,
    ): Coupon{
        // couponNumber is also normalised here, so a stored null comes back as an empty string.
        return Coupon(
            _ID = this._ID,
            msgId = this.msgId,
            expiryDate = expiryDate.orEmpty(),
            imagePath = imagePath.orEmpty(),
            goodsName = goodsName.orEmpty(),
            couponNumber = this.couponNumber.orEmpty(),
            memo = memo.orEmpty(),
            couponStatus = this.couponStatus,
            couponUsageDate = this.couponUsageDate,
            registrationDate = this.registrationDate
        )
    }
}
