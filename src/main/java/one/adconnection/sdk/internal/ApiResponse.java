/*
 * Result of an API call, with a success flag, body text, error text and a raw stream; it is closed
 * when done.
 */
package one.adconnection.sdk.internal;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface ApiResponse extends Closeable {

    boolean isSuccessful();

    String getBody();

    String error();

    InputStream openStream() throws IOException;
}
