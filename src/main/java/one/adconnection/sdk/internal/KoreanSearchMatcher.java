/*
 * Substring search that treats Hangul loosely, so a partly typed syllable or a bare initial
 * consonant matches full syllables. containsSearch lower-cases both strings and slides the query
 * across the source. Where two characters differ but both are Hangul, it compares them jamo by
 * jamo through getInitial, getMedial and getFinal. Those helpers split a precomposed syllable by
 * arithmetic from U+AC00, where each initial spans 21×28 code points and each medial 28, then
 * index the three jamo tables. The single INSTANCE holds no mutable state.
 */
package one.adconnection.sdk.internal;

import java.util.Locale;

public final class KoreanSearchMatcher {

    public static final KoreanSearchMatcher INSTANCE = new KoreanSearchMatcher();

    /**
     * 2의 멱제곱
     */
    private static final int[] POWERS_OF_TWO = new int[] { 1, 2, 4, 8, 16, 32, 64, 128, 256, 512 };

    /**
     * Index i is the initial consonant for syllables from 0xAC00 + i*588 up to, but not including,
     * 0xAC00 + (i+1)*588.
     */
    private static final char[] INITIAL_JAMO = new char[] {
            'ㄱ',
            'ㄲ',
            'ㄴ',
            'ㄷ',
            'ㄸ',
            'ㄹ',
            'ㅁ',
            'ㅂ',
            'ㅃ',
            'ㅅ',
            'ㅆ',
            'ㅇ',
            'ㅈ',
            'ㅉ',
            'ㅊ',
            'ㅋ',
            'ㅌ',
            'ㅍ',
            'ㅎ',
    };

    /**
     * Indexed by the offset within one initial's block divided by 28.
     */
    private static final char[] MEDIAL_JAMO = new char[] {
            'ㅏ', 'ㅐ', 'ㅑ', 'ㅒ', 'ㅓ', 'ㅔ', 'ㅕ', 'ㅖ', 'ㅗ', 'ㅘ', 'ㅙ', 'ㅚ', 'ㅛ', 'ㅜ', 'ㅝ', 'ㅞ',
            'ㅟ', 'ㅠ', 'ㅡ', 'ㅢ', 'ㅣ'
    };

    /**
     * Index 0 means no final consonant, so getFinal returns 0 for open syllables and
     * containsSearch then skips the final check.
     */
    private static final char[] FINAL_JAMO = new char[] {
            0, // 종성 없음
            'ㄱ', // 1
            'ㄲ', // 2
            'ㄳ', // 3
            'ㄴ', // 4
            'ㄵ', // 5
            'ㄶ', // 6
            'ㄷ', // 7
            'ㄹ', // 8
            'ㄺ', // 9
            'ㄻ', // 10
            'ㄼ', // 11
            'ㄽ', // 12
            'ㄾ', // 13
            'ㄿ', // 14
            'ㅀ', // 15
            'ㅁ', // 16
            'ㅂ', // 17
            'ㅄ', // 18
            'ㅅ', // 19
            'ㅆ', // 20
            'ㅇ', // 21
            'ㅈ', // 22
            'ㅊ', // 23
            'ㅋ', // 24
            'ㅌ', // 25
            'ㅍ', // 26
            'ㅎ', // 27
    };

    private KoreanSearchMatcher() {
    }

    /**
     * Example: '한' is U+D55C, offset 10588, and 10588/588 = 18 gives 'ㅎ'. When the index is
     * negative, c is returned only if it lies in the compatibility range ㄱ..ㅎ, otherwise 0.
     * Callers should pass only characters isHangul accepts, since higher code points overrun the
     * table.
     */
    public final char getInitial(char c) {
        int index = (c - 0xAC00) / (21 * 28);
        return index < 0
                ? c < INITIAL_JAMO[0] || c > INITIAL_JAMO[INITIAL_JAMO.length - 1] ?
                (char) 0 : c
                : INITIAL_JAMO[index];
    }

    /**
     * Example: 10588 % 28 = 4 gives 'ㄴ' for '한'. Below U+AC00 Java's remainder is negative or
     * zero, so the result is 0.
     */
    public final char getFinal(char c) {
        int index = (c - 0xAC00) % 28;
        return index < 0 ? 0 : FINAL_JAMO[index];
    }

    /**
     * Example: (10588 % 588) / 28 = 0 gives 'ㅏ' for '한'. When the index is negative, a
     * compatibility vowel is returned as itself and anything else as 0.
     */
    public final char getMedial(char c) {
        int index = ((c - 0xAC00) % (21 * 28)) / 28;
        return index < 0
                ? c < MEDIAL_JAMO[0] || c > MEDIAL_JAMO[MEDIAL_JAMO.length - 1] ?
                (char) 0 : c
                : MEDIAL_JAMO[index];
    }

    /**
     * The range ㄱ..ㅎ also takes in compound consonants lying between them, such as ㄳ.
     */
    public final boolean isInitial(char c) {
        return c >= INITIAL_JAMO[0] && c <= INITIAL_JAMO[INITIAL_JAMO.length - 1];
    }

    /**
     * Accepts precomposed syllables U+AC00..U+D7A3, plus compatibility consonants and vowels.
     */
    public final boolean isHangul(char c) {
        boolean isRange = (c >= 0xAC00 && c <= 0xD7A3);
        if (!isRange) {
            isRange |= isInitial(c);
            isRange |= isMedial(c);
        }
        return isRange;
    }

    public final boolean isMedial(char c) {
        return c >= MEDIAL_JAMO[0] && c <= MEDIAL_JAMO[MEDIAL_JAMO.length - 1];
    }

    public final boolean containsSearch(String source, String search) {
        boolean searchMatch = false;

        // A null or empty source never matches, not even an empty query.
        if (source == null || source.length() == 0) {
            return false;
        }
        source = source.toLowerCase(Locale.getDefault());
        search = search.toLowerCase(Locale.getDefault());

        int searchStart = 0;
        // maxStep is the last start offset at which the query still fits. A longer query returns
        // false, while an empty query matches at offset 0.
        int maxStep = (source.length() - search.length());
        int searchCount = search.length();

        if (maxStep < 0) {
            return false;
        }

        while (searchStart <= maxStep) {
            int searchPos = 0;

            while (searchPos < searchCount) {
                int srcChar = source.charAt(searchStart + searchPos);
                int dstChar = search.charAt(searchPos);

                // Identical characters pass at once; different ones can still match only when both
                // are Hangul.
                if (srcChar != dstChar) {
                    if (isHangul((char) dstChar) && isHangul((char) srcChar)) {
                        // Example: query '하' against '한' matches on ㅎ and ㅏ and skips the final
                        // because '하' has none; query 'ㅎ' has medial and final 0, so only the
                        // initial is compared.
                        searchMatch = (getInitial((char) dstChar) == getInitial((char) srcChar));

                        if (getMedial((char) dstChar) != 0) {
                            searchMatch &= (getMedial((char) dstChar) == getMedial((char) srcChar));
                        }

                        if (getFinal((char) dstChar) != 0) {
                            searchMatch &= (getFinal((char) dstChar) == getFinal((char) srcChar));
                        }

                        if (!searchMatch) {
                            break;
                        }
                    } else {
                        break;
                    }
                }

                searchPos++;
            }

            // Every query character matched starting at searchStart.
            if (searchPos == searchCount) {
                return true;
            } else if (searchStart == maxStep) {
                return false;
            }

            searchStart++;
        }

        return false;
    }
}
