/*
 * Carries only the MESSAGE, TEXT_ONLY and DATA columns for Room queries that need no full row.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo

data class MessagesTuple(
	@ColumnInfo(name = "MESSAGE")
	val message: String?,

	@ColumnInfo(name = "TEXT_ONLY")
	val textOnly: Int?,

	@ColumnInfo(name = "DATA")
	val data: String?
)
