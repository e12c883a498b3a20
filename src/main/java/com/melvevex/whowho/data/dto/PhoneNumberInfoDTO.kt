/*
 * Bundles eighteen non-null strings (seventeen I_-prefixed fields plus oemType) into one immutable
 * data class, and since none has a default, every caller must supply all eighteen.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class PhoneNumberInfoDTO(
	val I_SCH_PH: String,
	val I_USER_ID: String,
	val I_USER_PH: String,
	val I_USER_PH_FLAG: String,
	val I_CALL_TYPE: String,
	val I_PH_BOOK_NAME: String,
	val I_PH_BOOK_FLAG: String,
	val I_RQ_TYPE: String,
	val I_IN_OUT: String,
	val I_FRIEND_SPAM_FLAG: String,
	val I_LANG: String,
	val I_PH_COUNTRY: String,
	val I_CTRY: String,
	val I_VERSION: String,
	val I_MODEL: String,
	val I_OS: String,
	val I_ROUTE_TYPE: String,
	val oemType: String
)
