/*
 * Produces a FileCache on a directory that is resolved through a provider each time build runs.
 * The two string constructors wrap a path, or a parent path and child name, in that provider.
 */
package one.adconnection.sdk.internal;

import java.io.File;

public class DiskCacheBase implements FileCache.Factory {
    private final long maxSize;
    private final CacheDirectoryProvider directoryProvider;

    public interface CacheDirectoryProvider {
        File getCacheDirectory();
    }

    public DiskCacheBase(CacheDirectoryProvider provider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = provider;
    }

    public DiskCacheBase(String cachePath, long maxSize) {
        this(new CacheDirectoryProvider() {
            @Override
            public File getCacheDirectory() {
                return new File(cachePath);
            }
        }, maxSize);
    }

    public DiskCacheBase(String cachePath, String cacheName, long maxSize) {
        this(new CacheDirectoryProvider() {
            @Override
            public File getCacheDirectory() {
                return new File(cachePath, cacheName);
            }
        }, maxSize);
    }

    @Override
    public FileCache build() {
        // The directory is looked up at build time, not at construction, so the provider can
        // return a different location on each build.
        File directory = directoryProvider.getCacheDirectory();
        if (directory == null) {
            return null;
        }

        // An existing directory is used as is; otherwise mkdirs must succeed, and if it does not,
        // build returns null instead of a cache.
        if (directory.isDirectory() || directory.mkdirs()) {
            return FileCacheWrapper.create(directory, maxSize);
        }
        return null;
    }
}
