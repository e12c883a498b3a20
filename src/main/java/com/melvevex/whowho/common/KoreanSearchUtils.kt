/*
 * Provides helpers for sorting, indexing and highlighting strings that mix Hangul, Latin letters,
 * digits and symbols. Sorting goes through compareText, which getSearchComparator wraps as a
 * Comparator. getInitialConsonant maps a string to an index key: a Hangul initial consonant, an
 * uppercase first character or the hash symbol. That key can sit beside the fixed symbol set in
 * indexSymbols. highlightMatchedText finds a query in a text, lets a bare initial consonant stand
 * for any syllable that starts with it, and colours the first full match. All state is fixed
 * arrays and strings in the companion object, so the methods need no call order.
 */
package com.melvevex.whowho.common

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.logDebug
import com.whox2.lguplus.R
import java.util.Locale

/**
 * Holds no instance state; every member lives in the companion object.
 */
abstract class KoreanSearchUtils {

    companion object {

        /**
         * Each call returns a new Comparator that delegates to compareText, so lists sort exactly
         * as compareText orders them.
         */
        fun getSearchComparator(): Comparator<String> {
            return Comparator { a, b -> compareTextForSort(a, b) }
        }

        /**
         * Star and hash come first, then 13 single initial consonants without the doubled ones,
         * then four Latin letters.
         */
        internal val indexSymbols = arrayOf(
            '★', '#',
            'ㄱ', 'ㄴ', 'ㄷ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅅ', 'ㅇ', 'ㅈ', 'ㅊ', 'ㅋ', 'ㅍ', 'ㅎ',
            'A', 'G', 'P', 'Z'
        )

        private val hangulJamoDoubleConsonants = arrayOf("ㄲ", "ㄸ", "ㅃ", "ㅆ", "ㅉ")
        /**
         * The 19 initial consonants in Unicode syllable composition order, so a quotient from
         * (code - 0xAC00) / 28 / 21 indexes straight into this array.
         */
        private val hangulJamoConsonants = arrayOf(
            "ㄱ", "ㄲ", "ㄴ", "ㄷ", "ㄸ", "ㄹ", "ㅁ", "ㅂ", "ㅃ", "ㅅ", "ㅆ", "ㅇ", "ㅈ", "ㅉ",
            "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ"
        )
        private val hangulJamoVowels = arrayOf(
            "ㅏ", "ㅐ", "ㅑ", "ㅒ", "ㅓ", "ㅔ", "ㅕ", "ㅖ", "ㅗ", "ㅘ", "ㅙ", "ㅚ", "ㅛ", "ㅜ", "ㅝ",
            "ㅞ", "ㅟ", "ㅠ", "ㅡ", "ㅢ", "ㅣ"
        )
        private val hangulJamoFinalConsonants = arrayOf(
            "", "ㄱ", "ㄲ", "ㄳ", "ㄴ", "ㄵ", "ㄶ", "ㄷ", "ㄹ", "ㄺ", "ㄻ", "ㄼ", "ㄽ", "ㄾ",
            "ㄿ", "ㅀ", "ㅁ", "ㅂ", "ㅄ", "ㅅ", "ㅆ", "ㅇ", "ㅈ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ"
        )

        internal val starSymbol = "★"
        internal val hashSymbol = "#"
        private val aSymbol = "A"
        private val gSymbol = "G"
        private val pSymbol = "P"
        private val zSymbol = "Z"

        // Index of the initial consonant of a precomposed Hangul syllable
        private fun getChosung(charCode: Char): Int {
            val index = charCode.code - 0xAC00
            // A syllable is 0xAC00 + (initial * 21 + vowel) * 28 + final, so dividing by 28 drops
            // the final and dividing by 21 drops the vowel. For '길' (0xAE38), 568 / 28 = 20 and 20
            // / 21 = 0, the index of ㄱ.
            val t = index / 28
            return t / 21
        }

        fun containsSpecialChars(text: String): Boolean {
            // matches must cover the whole text with one or more listed symbols, so "#1" or an
            // empty string gives false.
            return """[★$&=,:;=?@#|'<>.^*()%!]+""".toRegex().matches(text)
        }

        fun isDoubleConsonant(text: String): Boolean {
            return hangulJamoDoubleConsonants.contains(text)
        }

        fun isOnlyLatinZ(text: String): Boolean {
            // Because of the * quantifier, an empty string also returns true.
            val regex = "^[zZ]*$".toRegex()
            return regex.matches(text)
        }

        private fun isDigit(char: Char): Boolean {
            return char in '0'..'9'
        }

        private fun isHangulJamo(charCode: Char): Boolean {
            // This is the Hangul Compatibility Jamo range from ㄱ to ㅣ; precomposed syllables such
            // as 가 fall outside it.
            return charCode.code >= 0x3131 && charCode.code <= 0x3163
        }

        private fun isLatinLetter(char: Char): Boolean {
            return char in 'A'..'Z' || char in 'a'..'z'
        }

        private fun isLatinJamoMixed(a: Char, b: Char): Boolean {
            return (isLatinLetter(a) && isHangulJamo(b))
                    || (isHangulJamo(a) && isLatinLetter(b))
        }

        private fun compareTextForSort(a: String?, b: String?): Int {
            return KoreanSearchUtils.compareText(a, b)
        }

        fun compareText(a: String?, b: String?): Int {
            // Uppercasing and stripping whitespace first make "kim a" and "KIMA" compare as equal;
            // a null string counts as empty.
            val aText = a?.uppercase(Locale.getDefault())?.replace("\\s".toRegex(), "")
            val bText = b?.uppercase(Locale.getDefault())?.replace("\\s".toRegex(), "")

            val aLen = aText?.length ?: 0
            val bLen = bText?.length ?: 0
            val len = minOf(aLen, bLen)

            for (i in 0 until len) {
                val bChar = bText?.get(i) ?: ' '
                val aChar = aText?.get(i) ?: ' '

                if (aChar == bChar) continue

                // Only standalone jamo count here, not syllables, and a Latin letter sorts after a
                // jamo: ('A', 'ㄱ') returns 1. 'A' against '가' falls through to the code
                // difference, so 'A' sorts first.
                if (isLatinJamoMixed(aChar, bChar)) {
                    return if (isLatinLetter(aChar)) 1 else -1
                }

                // The star sorts before every other character, whatever its code.
                if (aChar == '★') return -1
                if (bChar == '★') return 1

                // Otherwise UTF-16 code order applies, so digits and ASCII symbols precede Latin
                // letters, which precede syllables.
                return (aChar.code - bChar.code)
            }
            // With an equal common prefix the shorter string sorts first, and two nulls compare as
            // 0.
            return aLen - bLen
        }

        fun isHexString(text: String): Boolean {
            // Only the letters a-f count, not digits, and an empty string returns true.
            val regex = """^[a-fA-F]*$""".toRegex()
            return regex.matches(text)
        }

        fun isAlphabetic(text: String): Boolean {
            val regex = """^[a-zA-Z]*$""".toRegex()
            return regex.matches(text)
        }

        fun isLatinGToO(text: String): Boolean {
            val regex = """^[g-oG-O]*$""".toRegex()
            return regex.matches(text)
        }

        fun isHangulString(text: String): Boolean {
            // matches must cover the whole input and the class has no quantifier, so only a
            // one-character string can return true.
            val regex = """[ㄱ-ㅎ|ㅏ-ㅣ|가-힣]""".toRegex()
            return regex.matches(text)
        }

        fun isNumeric(text: String): Boolean {
            val regex = """^[0-9]*$""".toRegex()
            return regex.matches(text)
        }

        fun getInitialConsonant(text: String): String {
            // An empty string throws here, since nothing checks the length.
            val firstChar = text[0]
            if (firstChar >= '가') { // Code range for '가'
                val code = firstChar.code - 0xAC00
                // This uses the same decomposition as getChosung. For '나' (0xB098), 1176 / 28 = 42
                // and 42 / 21 = 2, giving "ㄴ".
                val initialConsonantIndex = (code / 28) / 21
                val initialConsonants = getConsonants()
                // Characters from 0xD7A4 upward give an index of 19 or more, past the array end,
                // and are filed under the hash symbol.
                if (initialConsonantIndex >= initialConsonants.size) {
                    return hashSymbol
                }
                return initialConsonants[initialConsonantIndex]
            }

            // containsSpecialChars tests the whole text, so only all-symbol text or a leading
            // digit maps to hash. Anything else, including a bare jamo, returns its first
            // character uppercased.
            return if (containsSpecialChars(text) || isDigit(firstChar)) {
                hashSymbol
            } else {
                firstChar.toString().uppercase()
            }
        }

        fun isLatinPToY(text: String): Boolean {
            val regex = """^[p-yP-Y]*$""".toRegex()
            return regex.matches(text)
        }

        fun getLatinA(): String {
            return aSymbol
        }

        fun getLatinG(): String {
            return gSymbol
        }

        fun getLatinP(): String {
            return pSymbol
        }

        fun getLatinZ(): String {
            return zSymbol
        }

        fun getConsonants(): Array<String> {
            // Returns the backing array itself, so writes to it change the lookup in
            // getInitialConsonant.
            return hangulJamoConsonants
        }

        fun getStarSymbol(): String {
            return starSymbol
        }

        fun getHashSymbol(): String {
            return hashSymbol
        }

        fun getDoubleConsonants(): Array<String> {
            return hangulJamoDoubleConsonants
        }

        fun getIndexSymbols(): Array<Char> {
            return indexSymbols
        }

        fun highlightMatchedText(mainText: String, searchedText: String): SpannableStringBuilder {
            val chosungArray = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ".toList()
            // startIndex marks where the match began and lastIndex holds its length so far.
            // lastIndex starts at 1 so that a one-character query colours one character.
            var startIndex: Int = -1
            var lastIndex: Int = 1

            val arr = mainText.toList()
            val inputStr = searchedText.toList()

            // Tries each start position i; j advances only while query characters keep matching
            // the text from there.
            for (i in arr.indices) {

                var isFinalLastIndex = false

                for (j in inputStr.indices) {
                    if ((i + j) >= arr.size) {
                        break
                    }
                    // Unlike compareText, this comparison is case-sensitive and keeps whitespace.
                    if (arr[i + j] == inputStr[j]) {
                        // The first matched query character at this i sets startIndex, and each
                        // later one extends lastIndex to j + 1.
                        if (startIndex != i) {
                            startIndex = i
                        } else {
                            lastIndex = j + 1
                        }
                        if (inputStr.size == 1 || inputStr.size - 1 == j) {
                            isFinalLastIndex = true
                        }
                    } else {
                        // consonants search case
                        if (chosungArray.contains(inputStr[j])) {
                            // A query consonant also matches a syllable in 0xAC00..0xD7A3 that
                            // starts with it. For example, "ㄱㄷ" against "홍길동" fails at 홍 (ㅎ), then
                            // matches 길 (ㄱ) and 동 (ㄷ), giving startIndex 1 and lastIndex 2.
                            if (arr[i + j] >= 0xAC00.toChar() && arr[i + j] < 0xD7A4.toChar()) {
                                if (chosungArray[getChosung(arr[i + j])] == inputStr[j]) {
                                    if (startIndex != i) {
                                        startIndex = i
                                    } else {
                                        lastIndex = j + 1
                                    }
                                    if (inputStr.size == 1 || inputStr.size - 1 == j) {
                                        isFinalLastIndex = true
                                    }
                                } else {
                                    break
                                }
                            } else {
                                break
                            }
                        } else {
                            break
                        }
                    }
                }

                // Stops at the first full match, or once the rest of the text is shorter than the
                // query.
                if (((i + inputStr.size) > arr.size) || isFinalLastIndex) {
                    break
                }
            }

            // Only a full-length match or a one-character query goes on to highlighting; an empty
            // query or a partial match returns the text unstyled.
            if (inputStr.size == 1 || lastIndex == inputStr.size) {
                logDebug(
                    "start index :: $startIndex, last index :: $lastIndex, " +
                            "searched str :: $arr,\ninput str :: $inputStr "
                )
            } else {
                return SpannableStringBuilder(mainText)
            }

            // startIndex stays -1 when no query character ever matched.
            return if (startIndex != -1) {
                SpannableStringBuilder(mainText).apply {
                    // Colours the range from startIndex to startIndex + lastIndex with a colour
                    // resolved through WhoWhoApp.getInstance(). Text later inserted at either edge
                    // stays uncoloured.
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                WhoWhoApp.getInstance(), R.color.dialer_item_part_color_blue)
                        ),
                        startIndex,
                        startIndex + lastIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                SpannableStringBuilder(mainText)
            }
        }
    }
}
