/*
 * Converts between bytes and Base64 text using the standard alphabet with '=' padding and no line
 * breaks. The static block builds two tables once, and both directions use them: ENCODE_TABLE maps
 * each 6-bit value to its character, and DECODE_TABLE maps a character code below 128 back to its
 * value or to -1. decode turns groups of four characters into up to three bytes, and encode turns
 * groups of three bytes into four characters. The whole-array methods pass offset 0 and the full
 * length to these.
 */
package one.adconnection.sdk.internal;

public abstract class Base642 {
    /**
     * Indexed by char code and only 128 long, so a caller must reject codes above 127 before the
     * lookup, as decode does.
     */
    private static final byte[] DECODE_TABLE;
    private static final String LINE_SEPARATOR;
    private static final char[] ENCODE_TABLE = new char[64];

    static {
        int index = 0;
        LINE_SEPARATOR = System.getProperty("line.separator");
        int pos = 0;
        // Fills positions 0 to 25 with uppercase letters, 26 to 51 with lowercase and 52 to 61
        // with digits, which leaves pos at 62 for the two symbols.
        for (int ch = 65; ch <= 90; ch = (char) (ch + 1)) {
            ENCODE_TABLE[pos] = (char) ch;
            pos++;
        }
        for (int ch = 97; ch <= 122; ch = (char) (ch + 1)) {
            ENCODE_TABLE[pos] = (char) ch;
            pos++;
        }
        for (int ch = 48; ch <= 57; ch = (char) (ch + 1)) {
            ENCODE_TABLE[pos] = (char) ch;
            pos++;
        }
        char[] encodeTable = ENCODE_TABLE;
        encodeTable[pos] = '+';
        encodeTable[pos + 1] = '/';
        DECODE_TABLE = new byte[128];
        int k = 0;
        while (true) {
            byte[] decodeTable = DECODE_TABLE;
            if (k >= decodeTable.length) {
                break;
            }
            // Every code starts as -1, so any character outside the alphabet, '=' included, is
            // rejected by decode.
            decodeTable[k] = -1;
            k++;
        }
        while (index < 64) {
            DECODE_TABLE[ENCODE_TABLE[index]] = (byte) index;
            index++;
        }
    }

    public static byte[] decodeString(String str) {
        return decodeChars(str.toCharArray());
    }

    public static byte[] decodeChars(char[] data) {
        return decode(data, 0, data.length);
    }

    public static byte[] decode(char[] data, int offset, int length) {
        char ch2;
        char ch3;
        // Only whole groups of four are accepted; any other length falls through to the exception
        // at the end.
        if (length % 4 == 0) {
            // trailing padding carries no data
            while (length > 0 && data[(offset + length) - 1] == '=') {
                length--;
            }
            // Output size after padding is stripped. For example, "TWE=" strips to 3 characters,
            // which gives 3*3/4 = 2 bytes.
            byte[] out = new byte[(length * 3) / 4];
            int end = length + offset;
            int outPos = 0;
            while (offset < end) {
                int next = offset + 1;
                char ch0 = data[offset];
                int pos = next + 1;
                char ch1 = data[next];
                // A character past the stripped end is read as 'A', which decodes to 0 and adds no
                // bits to the bytes that are kept.
                if (pos < end) {
                    ch2 = data[pos];
                    pos++;
                } else {
                    ch2 = 'A';
                }
                if (pos < end) {
                    offset = pos + 1;
                    ch3 = data[pos];
                } else {
                    ch3 = 'A';
                    offset = pos;
                }
                if (ch0 > 127 || ch1 > 127 || ch2 > 127 || ch3 > 127) {
                    throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
                }
                byte[] decodeTable = DECODE_TABLE;
                byte b0 = decodeTable[ch0];
                byte b1 = decodeTable[ch1];
                byte b2 = decodeTable[ch2];
                byte b3 = decodeTable[ch3];
                if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0) {
                    throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
                }
                // The four 6-bit values form 24 bits. second takes the low four bits of b1 and the
                // high four of b2, and third takes the low two of b2 and all six of b3.
                int second = ((b1 & 15) << 4) | (b2 >>> 2);
                int third = ((b2 & 3) << 6) | b3;
                int nextOut = outPos + 1;
                out[outPos] = (byte) (b1 >>> 4 | (b0 << 2));
                // The second and third bytes are written only while room is left, which drops the
                // bytes that would come from padding.
                if (nextOut < out.length) {
                    outPos = nextOut + 1;
                    out[nextOut] = (byte) second;
                } else {
                    outPos = nextOut;
                }
                if (outPos < out.length) {
                    out[outPos] = (byte) third;
                    outPos++;
                }
            }
            return out;
        }
        throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
    }

    public static char[] encodeBytes(byte[] data) {
        return encode(data, 0, data.length);
    }

    public static char[] encode(byte[] data, int offset, int length) {
        char ch;
        int b2;
        // Count of characters that carry data, ceil(length*4/3); output positions from here on
        // become '='. For example, 1 byte gives 2 and a 4-character output ending in "==", and 2
        // bytes give 3 and one '='.
        int dataLength = ((length * 4) + 2) / 3;
        char[] out = new char[((length + 2) / 3) * 4];
        int end = length + offset;
        int outPos = 0;
        while (offset < end) {
            int pos = offset + 1;
            int b0 = data[offset] & 255;
            int b1;
            if (pos < end) {
                b1 = data[pos] & 255;
                pos++;
            } else {
                // A missing trailing byte is taken as zero so that the group still splits into
                // four 6-bit values.
                b1 = 0;
            }
            if (pos < end) {
                b2 = data[pos] & 255;
                pos++;
            } else {
                b2 = 0;
            }
            int s0 = b0 >>> 2;
            int s1 = ((b0 & 3) << 4) | (b1 >>> 4);
            int s2 = ((b1 & 15) << 2) | (b2 >>> 6);
            int s3 = b2 & 63;
            int p1 = outPos + 1;
            char[] encodeTable = ENCODE_TABLE;
            out[outPos] = encodeTable[s0];
            int p2 = p1 + 1;
            out[p1] = encodeTable[s1];
            if (p2 < dataLength) {
                ch = encodeTable[s2];
            } else {
                ch = '=';
            }
            out[p2] = ch;
            int p3 = p2 + 1;
            out[p3] = p3 < dataLength ? encodeTable[s3] : '=';
            offset = pos;
            outPos = p3 + 1;
        }
        return out;
    }
}
