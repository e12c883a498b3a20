/*
 * Room entity for rows of TBL_RCS_RECENT_LIST. Every column is nullable, and Room generates the
 * key.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TBL_RCS_RECENT_LIST")
data class RcsRecentList constructor(
        @PrimaryKey(autoGenerate = true)
        val _id: Int?,
        @ColumnInfo
        val date: Int?,
        @ColumnInfo
        val address: String?,
        @ColumnInfo
        val body: String?,
        @ColumnInfo
        val type: Int?,
        @ColumnInfo(name = "thread_id")
        val threadId: String?
) {

    constructor(
        date: Int?,
        address: String?,
        body: String?,
        type: Int?,
        threadId: String?
    ) :
            this(null, date, address, body, type, threadId)

}
