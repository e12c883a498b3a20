/*
 * Copies a Reader into a Writer in chunks, or reads a whole Reader into a String. readText goes
 * through copyTo$default, which supplies an 8192-char buffer. Neither method closes the reader or
 * the writer.
 */
package one.adconnection.sdk.internal;

import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReaderExtensionsKt {
   public static final long copyTo(Reader reader, Writer out, int bufferSize) {
      try {
         Intrinsics.checkNotNullParameter(reader, "<this>");
         Intrinsics.checkNotNullParameter(out, "out");
         char[] buffer = new char[bufferSize];
         int read = reader.read(buffer);
         long copied = 0L;

         // The loop ends when read returns -1. Example: 10000 chars with an 8192 buffer gives
         // reads of 8192 and 1808 and returns 10000.
         while(read >= 0) {
            out.write(buffer, 0, read);
            copied += (long)read;
            read = reader.read(buffer);
         }

         return copied;
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException leave unchanged without being declared.
         throw sneakyThrow(thrown);
      }
   }

   // Uses the default buffer size when bit 2 of the mask is set.
   public static long copyTo$default(Reader reader, Writer out, int bufferSize, int mask, Object marker) {
      if ((mask & 2) != 0) {
         bufferSize = 8192;
      }

      return copyTo(reader, out, bufferSize);
   }

   public static final String readText(Reader reader) {
      Intrinsics.checkNotNullParameter(reader, "<this>");
      StringWriter writer = new StringWriter();
      // The mask value 2 makes copyTo$default replace the 0 with 8192.
      copyTo$default(reader, (Writer)writer, 0, 2, (Object)null);
      String text = writer.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }

   // Rethrows any throwable without declaring checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
