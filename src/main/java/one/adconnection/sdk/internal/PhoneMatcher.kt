package one.adconnection.sdk.internal

import com.melvevex.whowho.util.Utils

/**
 * Number search for lists filtered by a typed query (the memo list): a number matches when its
 * digits contain the query's digits, so "010-12" finds "01012345678". A query with no digits (a
 * name) matches no number; an empty query matches every number, as contains("") does.
 */
object PhoneMatcher {

    fun matches(phoneNumber: String?, query: String): Boolean {
        if (query.isEmpty()) return true
        val queryDigits = query.filter { it.isDigit() }
        if (queryDigits.isEmpty()) return false
        return Utils.normalizePhoneNumber(phoneNumber).contains(queryDigits)
    }
}
