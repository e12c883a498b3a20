package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.json.JSONObject;

/**
 * Stateless singleton that forwards cache-file access to NaverAdsCacheFiles.
 */
public final class StorageEnv {
  public static final StorageEnv INSTANCE = new StorageEnv();

  /**
   * Deletes the stored file; false when there was none to delete.
   */
  public static boolean remove(String fileName) {
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    return NaverAdsCacheFiles.deleteFile(fileName);
  }

  public static File getBaseCacheDir() {
    return NaverAdsCacheFiles.getCacheDirectory();
  }

  /**
   * The stored JSON, or null when the file is missing or does not parse.
   */
  public static JSONObject load(String fileName) {
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    return NaverAdsCacheFiles.readJson(fileName);
  }

  /**
   * Returns writeFile's result unchanged.
   */
  public static boolean save(String fileName, String content) {
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    Intrinsics.checkNotNullParameter(content, "content");
    return NaverAdsCacheFiles.writeFile(fileName, content);
  }
}
