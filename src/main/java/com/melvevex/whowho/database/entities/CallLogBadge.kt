/*
 * Room entity for the TBL_CALLLOG_BADGE table, storing an IS_READ value for each CONTACT_IDX.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on CONTACT_IDX makes a second insert with the same contact conflict. SQLite
 * treats NULL values as distinct, so null CONTACT_IDX rows never collide.
 */
@Entity(
    tableName = "TBL_CALLLOG_BADGE",
    indices = [
        Index(value = ["CONTACT_IDX"], unique = true)
    ]
)
data class CallLogBadge(
    @PrimaryKey(autoGenerate = true) val _ID: Int?,
    @ColumnInfo(name = "CONTACT_IDX") val contactIdx: Int?,
    @ColumnInfo(name = "IS_READ") val isRead: Int? = 1
)
{
    /**
     * The _ID is left null so that Room generates it. isRead defaults to 1 when it is omitted.
     */
    constructor(contactIdx: Int?, isRead: Int? = 1 ) : this(null, contactIdx, isRead)
}
