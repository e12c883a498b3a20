/*
 * Reads a whole file into one string with the given charset, or with UTF-8 when the
 * default-argument helper sees bit 0 of its mask set. The reader is closed whether the read
 * succeeds or fails.
 */
package one.adconnection.sdk.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

class FilesKt extends FilePathKt {

  public FilesKt() {
  }

  public static final String readText(File $this$readText, Charset charset) {
    try {
      Intrinsics.checkNotNullParameter($this$readText, "<this>");
      Intrinsics.checkNotNullParameter(charset, "charset");
      InputStreamReader reader = new InputStreamReader(new FileInputStream($this$readText), charset);

      String text;
      try {
        InputStreamReader it = reader;
        String content = ReaderExtensionsKt.readText(it);
        text = content;
      } catch (Throwable error) {
        try {
          throw error;
        } finally {
          CloseableKt.closeFinally(reader, error);
        }
      }

      // On success the reader is closed with no cause, so a close failure surfaces as its own
      // exception.
      CloseableKt.closeFinally(reader, null);
      return text;
    } catch (Throwable thrown) {
      // Rethrows any failure, including checked ones such as an IOException for a missing file,
      // without the method declaring it.
      throw sneakyThrow(thrown);
    }
  }

  public static String readText$default(File file, Charset charset, int mask, Object o) {
    if ((mask & 1) != 0) {
      charset = Charsets.UTF_8;
    }

    return readText(file, charset);
  }

  // Rethrows any throwable without declaring it as a checked exception.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
