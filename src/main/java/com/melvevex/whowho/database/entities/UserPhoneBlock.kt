/*
 * Defines one phone block record of TBL_USER_PHONE_BLOCK for Room; the unique index allows no two
 * rows with identical non-null USER_PH, PRE_FLAG and USER_FLAG values.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// 테이블 정보 정의
@Entity(tableName = "TBL_USER_PHONE_BLOCK",
    indices = [Index(value = ["USER_PH", "PRE_FLAG", "USER_FLAG"], unique = true)]
)
data class UserPhoneBlock(
    @PrimaryKey(autoGenerate = true)
    val _ID: Int? = null,

    @ColumnInfo(name = "USER_PH")
    val userPh: String?,

    @ColumnInfo(name = "PRE_FLAG")
    val preFlag: String?,

    @ColumnInfo(name = "USER_FLAG")
    val userFlag: String?,

    @ColumnInfo(name = "DATE")
    val date: Long?
) {
    /**
     * Passes null for _ID so Room generates the key, the same as relying on the default.
     */
    constructor(userPh: String?, preFlag: String?, userFlag: String?, date: Long?): this(null, userPh, preFlag, userFlag, date)
}
