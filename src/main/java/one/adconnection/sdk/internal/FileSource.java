/*
 * Abstraction for any object that can supply a File on request.
 */
package one.adconnection.sdk.internal;

import java.io.File;

public interface FileSource {
    File getFile();
}
