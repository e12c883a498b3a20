/*
 * Room entity storing a single nullable regular expression per integer id.
 */
package com.vp.whowho.smishing.library.database.tables.base.regex

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TableLinkUrl (
    @PrimaryKey
    var id: Int = 0,
    var regEx: String? = ""
)
