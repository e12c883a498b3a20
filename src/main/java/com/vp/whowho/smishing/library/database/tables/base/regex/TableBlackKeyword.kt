/*
 * Room entity holding a named regular-expression keyword, both fields nullable despite
 * empty-string defaults.
 */
package com.vp.whowho.smishing.library.database.tables.base.regex

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TableBlackKeyword (
    @PrimaryKey
    var id: Int = 0,
    var regEx: String? = "",
    var keywordName: String? = ""
)
