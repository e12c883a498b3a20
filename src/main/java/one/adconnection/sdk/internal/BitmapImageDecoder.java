/*
 * Decodes an ImageDecoder.Source into a Bitmap and wraps it, together with a SimpleBitmapPool, in
 * a BitmapResource. The interface methods decodeResource and handles forward to decode and
 * canDecode.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
   private final BitmapPool decoder = new SimpleBitmapPool();

   @Override
   public BitmapResource decodeResource(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
      return this.decode(source, width, height, options);
   }

   @Override
   public boolean handles(ImageDecoder.Source source, DecodeOptions options) {
      return this.canDecode(source, options);
   }

   public BitmapResource decode(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
      // The requested width, height and options go in through ImageDecodeOptions. The decoded
      // bitmap's size can differ from the request, which the verbose log records.
      Bitmap bitmap = android.graphics.ImageDecoder.decodeBitmap(source, new ImageDecodeOptions(width, height, options));
      // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is enabled for
      // this tag.
      if (Log.isLoggable("BitmapImageDecoder", 2)) {
         StringBuilder message = new StringBuilder();
         message.append("Decoded [");
         message.append(bitmap.getWidth());
         message.append("x");
         message.append(bitmap.getHeight());
         message.append("] for [");
         message.append(width);
         message.append("x");
         message.append(height);
         message.append("]");
         Log.v("BitmapImageDecoder", message.toString());
      }

      return new BitmapResource2(bitmap, this.decoder);
   }

   /**
    * Returns true for every source and options value.
    */
   public boolean canDecode(ImageDecoder.Source source, DecodeOptions options) {
      return true;
   }
}
