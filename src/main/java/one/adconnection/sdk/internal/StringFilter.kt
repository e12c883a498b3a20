package one.adconnection.sdk.internal

import com.melvevex.whowho.util.Utils

/**
 * Keyword filter of the registered-number lists: an empty keyword keeps every row; otherwise a
 * row matches when its text contains the keyword, ignoring case, or, for a number, when the
 * digits match with the hyphens removed.
 */
object StringFilter {
    fun isMatched(text: String?, keyword: String?): Boolean {
        if (keyword.isNullOrEmpty()) return true
        if (text.isNullOrEmpty()) return false
        if (text.contains(keyword, ignoreCase = true)) return true
        val digits = Utils.normalizePhoneNumber(keyword)
        return digits.isNotEmpty() && Utils.normalizePhoneNumber(text).contains(digits)
    }
}
