/*
 * File-backed cache that maps each key to a file named by the FileNameGenerator, in cacheDir or,
 * if that cannot be created, in reserveCacheDir. writeStream copies the input into a temporary
 * file beside the target and renames it into place only after a complete copy, so the target file
 * appears only once the copy has succeeded.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class BaseFileCache implements FileStorage {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;

    protected final File cacheDir;
    protected final File reserveCacheDir;
    protected final FileNameGenerator fileNameGenerator;

    /**
     * 32 * 1024 = 32768 bytes, used both for the output buffer and as the chunk size passed to
     * copyStream.
     */
    protected int bufferSize = 32 * 1024; // 32 Kb
    protected Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    protected int quality = 100;

    public BaseFileCache(File cacheDir) {
        this(cacheDir, null);
    }

    public BaseFileCache(File cacheDir, File reserveCacheDir) {
        this(cacheDir, reserveCacheDir, CacheDefaults.createFileNameGenerator());
    }

    public BaseFileCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        if (cacheDir == null) {
            throw new IllegalArgumentException("cacheDir argument must be not null");
        }
        if (fileNameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public File getFile(String key) {
        return buildFile(key);
    }

    protected File buildFile(String key) {
        // The file name comes from the cache's fileNameGenerator.
        String fileName = fileNameGenerator.generate(key);
        File dir = cacheDir;
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                // If the reserve directory is null or cannot be created, the path still points
                // into the missing cacheDir.
                if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
                    dir = reserveCacheDir;
                }
            }
        }
        return new File(dir, fileName);
    }

    @Override
    public boolean writeStream(String key, InputStream is, StreamUtils.ProgressCallback callback) throws IOException {
        File imageFile = buildFile(key);
        // For a target file abc the temporary file is abc.tmp in the same directory, so the rename
        // stays within one directory.
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        boolean loaded = false;
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
            try {
                loaded = StreamUtils.copyStream(is, os, callback, bufferSize);
            } finally {
                StreamUtils.closeQuietly(os);
            }
        } finally {
            // Runs even when the copy throws: a failed copy or failed rename leaves loaded false
            // and deletes the temporary file, and any exception still propagates after this
            // cleanup.
            if (loaded && !tmpFile.renameTo(imageFile)) {
                loaded = false;
            }
            if (!loaded) {
                tmpFile.delete();
            }
        }
        return loaded;
    }
}
