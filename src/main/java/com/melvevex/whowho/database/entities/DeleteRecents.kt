package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Only one row per CONTENT_ID and TYPE pair is allowed, but SQLite treats NULLs as distinct, so
 * rows with a null in either column never clash.
 */
@Entity(
    tableName = "TBL_DELETE_RECENTS",
    indices = [
        Index(
            value = ["CONTENT_ID", "TYPE"],
            unique = true
        )
    ]
)
data class DeleteRecents(
    @PrimaryKey(autoGenerate = true)
    val _ID: Int?,
    @ColumnInfo(name = "CONTENT_ID")
    val contentId: Int?,
    @ColumnInfo(name = "TYPE")
    val type: Int?,
    @ColumnInfo(name = "DATE")
    val date: Long?
) {
    /**
     * A null id makes Room assign the next key on insert.
     */
    constructor(contentId: Int?, type: Int?, date: Long?) : this(null, contentId, type, date)
}
