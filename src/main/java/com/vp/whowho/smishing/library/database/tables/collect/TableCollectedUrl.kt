/*
 * Room entity keyed by the URL string itself, so one res value exists per linkUrl.
 */
package com.vp.whowho.smishing.library.database.tables.collect

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TableCollectedUrl (
    @PrimaryKey
    var linkUrl: String = "",
    var res: String = ""
)
