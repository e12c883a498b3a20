/*
 * Wraps a path string in a new FileSystemLoopException and returns it without throwing.
 */
package one.adconnection.sdk.internal;

import java.nio.file.FileSystemLoopException;

public abstract class PathExceptions {

    public static FileSystemLoopException createLoopException(String file) {
        return new FileSystemLoopException(file);
    }
}
