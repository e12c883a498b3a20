/*
 * Room entity pairing a danger grade item name with its grade, keyed by integer id.
 */
package com.vp.whowho.smishing.library.database.tables.base.grade

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TableDangerGrade (
    @PrimaryKey
    var id: Int = 0,
    var dangerGradeItem: String = "",
    var dangerGrade: String = ""
)
