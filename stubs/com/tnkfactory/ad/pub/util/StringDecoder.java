// Stand-in for TNK's StringDecoder (not served by any registry): hands the encoded text back unchanged.
package com.tnkfactory.ad.pub.util;

/**
 * The SDK keeps some of its texts encoded. This stand-in does not decode them: the text comes back
 * as it was given, so nothing hidden is turned into plain text.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
