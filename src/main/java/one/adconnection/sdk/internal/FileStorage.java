/*
 * Contract for looking up a file by name and for writing a stream to a named file while reporting
 * progress.
 */
package one.adconnection.sdk.internal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface FileStorage {
    File getFile(String name);

    boolean writeStream(String name, InputStream inputStream, StreamTransfer.ProgressCallback callback) throws IOException;
}
