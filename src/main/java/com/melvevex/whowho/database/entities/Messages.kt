/*
 * Defines the Room row for TBL_MESSAGES and keeps the read, delete and text-only flags as
 * integers.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index is unique over the pair, so one MSG_ID can appear once for each LOG_TYPE, and
 * inserting an existing pair violates the constraint.
 */
@Entity(
    tableName = "TBL_MESSAGES",
    indices = [Index(value = ["MSG_ID", "LOG_TYPE"], unique = true)]
)
data class Messages(

	@PrimaryKey(autoGenerate = true)
	val _ID: Int?,

	@ColumnInfo(name = "MSG_ID")
	val msgId: Int?,

	@ColumnInfo(name = "THREAD_ID")
	val threadId: Int?,

	@ColumnInfo(name = "TYPE")
	val type: Int?,

	@ColumnInfo(name = "DATE")
	val date: Long?,

	@ColumnInfo(name = "LOG_TYPE")
	val logType: Int? = 0,

	@ColumnInfo(name = "IS_READ")
	val isRead: Int? = 0,

	@ColumnInfo(name = "IS_DELETE")
	val isDelete: Int? = 0,

	@ColumnInfo(name = "TEXT_ONLY")
	val textOnly: Int? = 1,

	@ColumnInfo(name = "NUMBER")
	val number: String?,

	@ColumnInfo(name = "MESSAGE")
	var message: String?,

	@ColumnInfo(name = "DATA")
	var data: String?
) {
	/**
	 * Passes null for _ID so that Room generates the key on insert. Every other column must be
	 * given, including those that have defaults.
	 */
	constructor(
		msgId: Int?,
		threadId: Int?,
		type: Int?,
		date: Long?,
		logType: Int?,
		isRead: Int?,
		isDelete: Int?,
		textOnly: Int?,
		number: String?,
		message: String?,
		data: String?
	)
			: this(
		null,
		msgId,
		threadId,
		type,
		date,
		logType,
		isRead,
		isDelete,
		textOnly,
		number,
		message,
		data
	)

}
