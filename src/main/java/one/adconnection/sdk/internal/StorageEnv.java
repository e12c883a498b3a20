package one.adconnection.sdk.internal;

import java.io.File;

import org.json.JSONObject;

/**
 * Stateless singleton that forwards cache-file access to NaverAdsCacheFiles.
 */
public final class StorageEnv {
  public static final StorageEnv INSTANCE = new StorageEnv();

  public final boolean exists(String fileName) {
    xp1.f(fileName, "fileName");
    return NaverAdsCacheFiles.deleteFile(fileName);
  }

  public final File getDirectory() {
    return NaverAdsCacheFiles.getCacheDirectory();
  }

  public final JSONObject readJson(String fileName) {
    xp1.f(fileName, "fileName");
    return NaverAdsCacheFiles.readJson(fileName);
  }

  /**
   * Returns writeFile's result unchanged.
   */
  public final boolean writeText(String fileName, String content) {
    xp1.f(fileName, "fileName");
    xp1.f(content, "content");
    return NaverAdsCacheFiles.writeFile(fileName, content);
  }
}
