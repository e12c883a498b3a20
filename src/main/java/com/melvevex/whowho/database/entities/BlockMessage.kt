package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TBL_BLOCK_MESSAGE")
data class BlockMessage (

    @PrimaryKey(autoGenerate = true)
    val _id: Int? = null,
    @ColumnInfo(name = "TYPE")
    val type: Int,
    @ColumnInfo(name = "MESSAGE")
    val message: String

) {
    /**
     * Leaves _id null so that Room assigns the key on insert.
     */
    constructor(type:Int , message: String ) : this(null, type, message)
}
