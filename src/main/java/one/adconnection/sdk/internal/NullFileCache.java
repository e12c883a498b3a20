/*
 * FileCache that does nothing: handleRequest ignores the request and never calls the listener, and
 * getCacheFile returns null.
 */
package one.adconnection.sdk.internal;

import java.io.File;

public class NullFileCache implements FileCache {
    @Override
    public void handleRequest(DownloadRequest downloadRequest, FileCache.Listener listener) {
    }

    @Override
    public File getCacheFile(DownloadRequest downloadRequest) {
        return null;
    }
}
