/*
 * Room table row that stores a sender under its app message id key.
 */
package com.vp.whowho.smishing.library.database.tables.result

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TableRecentInfo(
    @PrimaryKey
    var appMessageId: String = "",
    var sender: String = ""
)
