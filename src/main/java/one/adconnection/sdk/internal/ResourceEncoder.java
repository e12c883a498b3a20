package one.adconnection.sdk.internal;

import java.io.File;

/**
 * Writes a data object to a file using DecodeOptions, returning a boolean result.
 */
public interface ResourceEncoder {
    boolean encode(Object data, File file, DecodeOptions options);
}
