/*
 * Carries a transaction number and date, filled in place from a JsonResponse and rendered as a
 * query-style string.
 */
package com.melvevex.whowho.data.dto

import androidx.annotation.Keep
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.JsonResponse

@Keep
data class TransactionData(
    var transactionNo: Int = 0,
    var transactionDate: String = ""
) : JsonResponse.Convertible() {
    fun toUriSchemeData(): String {
        // Number 7 and date "d" give "tid=7&date=d"; nothing is URL-encoded.
        return "tid=$transactionNo&date=$transactionDate"
    }

    /**
     * Mutates and returns this instance; input that is not a JsonResponse leaves the current
     * values as they are.
     */
    override fun convert(jsonData: Any?): TransactionData {
        val isSafeJson: Boolean? = jsonData is JsonResponse
        if (isSafeJson.booleanOrDefault()) {
            try {
                val safeJson = jsonData as JsonResponse
                transactionNo = safeJson.getInt("transactionNo")
                transactionDate = safeJson.getString("transactionDate")
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
        isSafeJson.booleanOrDefault()
        return this
    }
}
