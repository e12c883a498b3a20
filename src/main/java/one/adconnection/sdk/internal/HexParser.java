/*
 * Converts a hex string to an int case-insensitively; for example 1aF gives 1, then 1*16+10=26,
 * then 26*16+15=431.
 */
package one.adconnection.sdk.internal;

public class HexParser {

    public static int parseHex(String hex) {
        int result = 0;
        hex = hex.toUpperCase();
        for (int i = 0; i < hex.length(); i++) {
            char c = hex.charAt(i);
            int d = "0123456789ABCDEF".indexOf(c);
            result = 16 * result + d;
        }
        return result;
    }
}
