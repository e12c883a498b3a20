/*
 * Holds only the USER_PH and CALL_DURATION columns of a query result.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo

data class ContactLastTuple(
    @ColumnInfo(name = "USER_PH") val userPh: String?,
    @ColumnInfo(name = "CALL_DURATION") val callDuration: Int?
)
