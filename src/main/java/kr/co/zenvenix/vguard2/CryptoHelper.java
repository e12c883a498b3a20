package kr.co.zenvenix.vguard2;

import java.util.Arrays;

/**
 * The engine library's string protection: its server addresses, file names and digests are kept
 * encoded in the code and were turned back into text at run time. This build carries no decoder and
 * no cipher key, so every value passes through unchanged and stays encoded; the addresses built from
 * it are not usable, and the requests that use them fail the way an unreachable server does.
 */
final class CryptoHelper {
    private CryptoHelper() {
    }

    /**
     * Returns the encoded text as it is.
     */
    static String decryptPrimary(String encoded) {
        return encoded;
    }

    /**
     * Returns the encoded text as it is.
     */
    static String decryptSecondary(String encoded) {
        return encoded;
    }

    /**
     * The chunks stay encoded: they are written out as their numbers, not joined into a name.
     */
    static String concatChunks(byte[][] chunks) {
        return Arrays.deepToString(chunks);
    }

    /**
     * The values sent to the engine servers are not encrypted here, since the cipher and its key
     * are not part of this tree; the value is returned as it is.
     */
    static String encrypt(String value) {
        return value;
    }
}
