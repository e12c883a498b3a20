/*
 * Casts an object to MediaParser.InputReader, throwing ClassCastException if it is another type.
 */
package one.adconnection.sdk.internal;

import android.media.MediaParser;

public abstract class InputReaderCastKt {
    public static MediaParser.InputReader asInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }
}
