package one.adconnection.sdk.internal;

import java.io.File;

/**
 * Thin subclass that adds no behavior; the backup file and policy are handled by BaseFileStore.
 */
public class FileBackedStore extends BaseFileStore {
  public FileBackedStore(File file) {
    super(file);
  }

  public FileBackedStore(File file, File backupFile, StorePolicy policy) {
    super(file, backupFile, policy);
  }
}
