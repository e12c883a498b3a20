/*
 * Holds one guardian and ward link record with paging counts and optional call history, adding
 * derived flags and a UI selection flag.
 */
package com.melvevex.whowho.data.vo

import androidx.room.Ignore
import com.google.errorprone.annotations.Keep

@Keep
data class GuardianData(
    val type: String?,
    val guardianId: Int?,
    val guardianEmail: String?,
    val guardianPhone: String?,
    val wardId: Int?,
    val wardEmail: String?,
    val wardPhone: String?,
    val agreeStatus: String?, //AGREE: 승인
    val sendSms: String = "",
    val totalPage: Int?,
    val totalCount: Int?,
    val lastPage: Boolean?,
    val callHist: List<CallHistory>? = null
) {
    /**
     * True only when agreeStatus is exactly "AGREE"; null or any other value gives false.
     */
    val agreeState: Boolean
        get() {
            return agreeStatus == "AGREE"
        }
    /**
     * Read from the first callHist entry; a null or empty list gives false.
     */
    val poiSearchClose: Boolean
        get() = callHist?.firstOrNull()?.let {
            it.poiSearchClose
        } ?: kotlin.run {
            false
        }

    /**
     * Room ignores this field and it is marked transient; it sits outside the constructor, so
     * equals and hashCode skip it.
     */
    @Transient
    @Ignore
    var isSelected: Boolean = false
        set(value) {
            field = value
        }

    // Hash derived from the constructor properties, consistent with equals
    override fun hashCode(): Int {
        return listOf(
            type, guardianId, guardianEmail, guardianPhone, wardId, wardEmail, wardPhone,
            agreeStatus, sendSms, totalPage, totalCount, lastPage, callHist
        ).hashCode()
    }
}
