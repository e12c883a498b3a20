package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No unique index is declared, so several rows may hold the same keyword.
 */
@Entity(tableName = "TBL_HASHTAG_KEYWORD_LIST")
data class HashTagKeywordList(
    @PrimaryKey(autoGenerate = true)
    val _id: Int?,
    @ColumnInfo(name = "KEYWORD")
    val keyword: String?,
    @ColumnInfo(name = "OPTION1")
    val option1: String?,
    @ColumnInfo(name = "OPTION2")
    val option2: String?,
    @ColumnInfo(name = "OPTION3")
    val option3: String?,
    @ColumnInfo(name = "SEARCHKWD")
    val searchKwd: String?,
    @ColumnInfo(name = "STATUSSHOW")
    val statusShow: String?,
    @ColumnInfo(name = "LANDINGURL")
    val landingUrl: String?,
    @ColumnInfo(name = "MSGSHOW")
    val msgShow: String?,
    @ColumnInfo(name = "RECENTSHOW")
    val recentShow: String?,
    @ColumnInfo(name = "ALWAYSSHOW")
    val alwaysShow: String?,
    @ColumnInfo(name = "IACODE")
    val iaCode: String?
) {
    /**
     * The arguments are all nullable Strings passed by position, so swapping two of them still
     * compiles but stores values in the wrong columns.
     */
    constructor(
        keyword: String?,
        option1: String?,
        option2: String?,
        option3: String?,
        searchKwd: String?,
        statusShow: String?,
        landingUrl: String?,
        msgShow: String?,
        recentShow: String?,
        alwaysShow: String?,
        iaCode: String?
    ) : this(
        null,
        keyword,
        option1,
        option2,
        option3,
        searchKwd,
        statusShow,
        landingUrl,
        msgShow,
        recentShow,
        alwaysShow,
        iaCode
    )
}
