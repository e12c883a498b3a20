/*
 * Turns a bitmap into a Base64 string of its PNG encoding, returning an empty string for a null
 * bitmap.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

public abstract class BitmapUtils {
   public static final String encodeBitmap(Bitmap bitmap) {
      String encoded;
      if (bitmap == null) {
         encoded = "";
      } else {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         // PNG is lossless, so the quality value of 100 has no effect on the output bytes.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
         byte[] byteArray = stream.toByteArray();
         // With DEFAULT the output contains line breaks.
         encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
         Intrinsics.checkNotNull(encoded);
      }

      return encoded;
   }
}
