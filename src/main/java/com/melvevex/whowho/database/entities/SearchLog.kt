/*
 * Room entity that logs each search term and its date, both stored as text, in TBL_SEARCH_LOG.
 */
package com.melvevex.whowho.database.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "TBL_SEARCH_LOG")
data class SearchLog constructor(

    @PrimaryKey(autoGenerate = true)
    val _ID: Int? = null,

    /** 검색단어 */
    @ColumnInfo(name = "SEARCH_TEXT")
    val searchText: String,

    /** 검색일시 */
    @ColumnInfo(name = "SEARCH_DATE")
    val searchDate: String
) {

    /**
     * Omits the key and leaves _ID null, so Room generates it on insert.
     */
    constructor(
        searchText: String,
        searchDate: String
    ) : this(null, searchText, searchDate)

}
