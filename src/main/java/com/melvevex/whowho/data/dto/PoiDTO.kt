/*
 * Groups user and phone strings, four Long ids, a request id, a PoiParam and a DgcCommonParam, all
 * required at construction.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.melvevex.whowho.data.gson.PoiParam

@Keep
data class PoiDTO(
	val userId: String,
	val userPh: String,
	val guardianId: Long,
	val wardId: Long,
	val callHistId: Long,
	val type: String,
	val scheduleId: Long,
	val requestId: String,
	val poi: PoiParam,
	val dgcCommonParam: DgcCommonParam,
)
