/*
 * Finds a cache directory and copies streams while reporting progress. getCacheDirectory tries the
 * external app cache first, then the context's internal cache, then a hard-coded path built from
 * the package name, so it never returns null. copyStream passes each new byte count to
 * checkProgress, which decides whether the callback's answer stops the copy.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.nostra13.universalimageloader.utils.L;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileUtils2 {
  public static File getCacheDirectory(Context context, boolean preferExternal) {
    // If the storage query throws, this empty value fails the mounted test and the internal cache
    // is used.
    String storageState = "";

    try {
      storageState = Environment.getExternalStorageState();
    } catch (NullPointerException ignored) {
    } catch (IncompatibleClassChangeError ignored) {
    }

    File appCacheDir = null;
    // The external cache is used only when storage is mounted and write permission is granted.
    if (preferExternal && "mounted".equals(storageState) && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
      File externalStorageDir = Environment.getExternalStorageDirectory();
      File androidDir = new File(externalStorageDir, "Android");
      File androidDataDir = new File(androidDir, "data");
      File packageDir = new File(androidDataDir, context.getPackageName());
      appCacheDir = new File(packageDir, "cache");
      if (!appCacheDir.exists()) {
        // A failed mkdirs sets the path back to null so the internal-cache fallback below takes
        // over.
        if (!appCacheDir.mkdirs()) {
          L.w("Unable to create external cache directory");
          appCacheDir = null;
        } else {
          // The .nomedia marker is made only for a newly created directory; if that fails it is
          // logged and the directory is still used.
          try {
            (new File(appCacheDir, ".nomedia")).createNewFile();
          } catch (IOException e) {
            L.e("Can't create \".nomedia\" file in application external cache directory");
          }
        }
      }
    }

    if (appCacheDir == null) {
      appCacheDir = context.getCacheDir();
    }

    if (appCacheDir == null) {
      String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
      L.w("Can't define system cache directory! '%s' will be used.", cacheDirPath);
      appCacheDir = new File(cacheDirPath);
    }

    return appCacheDir;
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (Exception ignored) {
      }
    }

  }

  /**
   * Returns false when the copy is cancelled, without flushing os, and true after end of stream
   * and a flush.
   */
  public static boolean copyStream(InputStream is, OutputStream os, FileUtils2.ProgressCallback callback, int bufferSize) throws IOException {
    int current = 0;
    int total = is.available();
    // When available() reports nothing, 512000 is assumed so the percentage never divides by zero;
    // current may run past this estimate.
    if (total <= 0) {
      total = 512000;
    }

    byte[] bytes = new byte[bufferSize];
    if (checkProgress(callback, current, total)) {
      return false;
    } else {
      int count;
      while((count = is.read(bytes, 0, bufferSize)) != -1) {
        os.write(bytes, 0, count);
        current += count;
        if (checkProgress(callback, current, total)) {
          return false;
        }
      }

      os.flush();
      return true;
    }
  }

  // Copying is cancelled only when the callback asks to stop before 75% has been copied.
  private static boolean checkProgress(FileUtils2.ProgressCallback callback, int current, int total) {
    // Example: with total 1000, a false answer at 700 gives 70 and cancels, while at 800 it gives
    // 80 and copying goes on.
    return callback != null && !callback.onProgress(current, total) && current * 100 / total < 75;
  }

  public interface ProgressCallback {
    boolean onProgress(int current, int total);
  }
}
