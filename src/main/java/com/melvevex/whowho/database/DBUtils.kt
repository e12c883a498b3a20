package com.melvevex.whowho.database

import android.content.Context
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPatternUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPrefixUseCase
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The user's block rules for one number, as the call and message receivers and the call-screening
 * service ask for them: the block list, blocked prefixes and patterns, and the "all international"
 * and "many spam reports" switches. The handler argument says who asks (0 a call, 1 a message);
 * the rules are the same for both.
 */
class DBUtils(
    private val getSpamCallLiveUseCase: GetSpamCallLiveUseCase,
    private val getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase,
    private val getUserPhoneBlockPrefixUseCase: GetUserPhoneBlockPrefixUseCase,
    private val getUserPhoneBlockPatternUseCase: GetUserPhoneBlockPatternUseCase,
) {

    /**
     * -1 when a rule blocks the number, 1 when it may ring. A number on my safe list, and a number
     * that is empty or hidden (those have their own settings), is never blocked here.
     */
    suspend fun checkMustBlockPhoneNumber(context: Context, phoneNumber: String, handler: Int, block: Boolean): Int {
        if (Utils.isHiddenNumber(phoneNumber)) return ALLOW
        val blockCount = getUserPhoneBlockCountUseCase.getBlockCount(phoneNumber, "N")
        if (blockCount < 0) return ALLOW
        if (blockCount > 0) return BLOCK

        val number = Utils.normalizePhoneNumber(phoneNumber)
        if (getUserPhoneBlockPrefixUseCase().any { it.isNotEmpty() && number.startsWith(Utils.normalizePhoneNumber(it)) }) {
            return BLOCK
        }
        // A pattern is stored formatted ("555-6666"): read it with its digits and wildcards only.
        if (getUserPhoneBlockPatternUseCase.getBlockPatterns().any { pattern ->
                matchesPattern(number, pattern.filter { it.isDigit() || it == '*' || it == '?' })
            }) {
            return BLOCK
        }
        if (setting("SPU_K_INTERNATIONAL_ALL_BLOCK") > 0 && isInternational(phoneNumber)) {
            return BLOCK
        }
        return ALLOW
    }

    /** Whether the number is on the user's own block list. */
    fun getIsNotSave(phoneNumber: String, handler: Int): Boolean = runBlocking(Dispatchers.IO) {
        getUserPhoneBlockCountUseCase.getBlockCount(phoneNumber, "N") > 0
    }

    /**
     * 1 when the "block numbers reported as spam" switch is on and the server reports the number as
     * spam, else 0.
     */
    suspend fun totalSpamBlock(phoneNumber: String, handler: Int): Int {
        if (setting("SPU_K_SPAM_COUNT_BLOCK") <= 0) return 0
        val lineInfo = getSpamCallLiveUseCase.fetchSpamCallLive(phoneNumber).first()
        return if (lineInfo.isSpam()) 1 else 0
    }

    private fun setting(key: String): Int = WhoWhoApp.instance.prefs.get(key, 0) ?: 0

    /**
     * A stored pattern is a number with '*' for any digits and '?' for one digit; without
     * wildcards it matches any number that contains it.
     */
    private fun matchesPattern(number: String, pattern: String): Boolean {
        if (pattern.isEmpty()) return false
        if (!pattern.contains('*') && !pattern.contains('?')) return number.contains(pattern)
        val regex = pattern.map {
            when (it) {
                '*' -> "\\d*"
                '?' -> "\\d"
                else -> Regex.escape(it.toString())
            }
        }.joinToString("")
        return Regex(regex).matches(number)
    }

    /** Numbers dialled with a country prefix other than Korea's. */
    private fun isInternational(phoneNumber: String): Boolean {
        val number = phoneNumber.trim()
        return (number.startsWith("+") && !number.startsWith("+82")) ||
            (number.startsWith("00") && !number.startsWith("0082"))
    }

    private companion object {
        const val BLOCK = -1
        const val ALLOW = 1
    }
}
