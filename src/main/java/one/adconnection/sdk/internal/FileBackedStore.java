package one.adconnection.sdk.internal;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

/**
 * Thin subclass that adds no behavior; the backup file and policy are handled by BaseDiskCache.
 */
public class FileBackedStore extends BaseDiskCache {
  public FileBackedStore(File file) {
    super(file);
  }

  public FileBackedStore(File file, File backupFile, FileNameGenerator policy) {
    super(file, backupFile, policy);
  }
}
