/*
 * Defines one spam category row of TBL_SPAM_CATEGORY for Room; the unique CODE index stops two
 * rows sharing the same non-null code.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// 테이블 정보 정의
@Entity(tableName = "TBL_SPAM_CATEGORY",
    indices = [Index(value = ["CODE"], unique = true)]
)
data class SpamCategory(
    @PrimaryKey(autoGenerate = true)
    var _ID: Int?,

    @ColumnInfo(name = "CODE")
    val code: Int?,

    @ColumnInfo(name = "NAME")
    val name: String?,

    @ColumnInfo(name = "SEQ")
    val seq: Int?
) {
    /**
     * Passes null for _ID so Room generates the key on insert.
     */
    constructor(code: Int?, name: String?, seq: Int?): this(null, code, name, seq)
}
