/*
 * Resource decoder that accepts any File source and wraps it in a FileResource. It does no
 * decoding or scaling, and it ignores the requested width, height and options.
 */
package one.adconnection.sdk.internal;

import java.io.File;

public class FileDecoder implements ResourceDecoder {
   @Override
   public boolean handles(Object source, DecodeOptions options) {
      // The source is cast without a check, so a non-File source throws ClassCastException.
      return this.handlesFile((File) source, options);
   }

   @Override
   public BitmapResource decode(Object source, int width, int height, DecodeOptions options) {
      return this.decodeFile((File) source, width, height, options);
   }

   public BitmapResource decodeFile(File file, int width, int height, DecodeOptions options) {
      // Width, height and options have no effect; the file is wrapped as given.
      return new FileResource(file);
   }

   public boolean handlesFile(File file, DecodeOptions options) {
      // Claims every file, whatever its content or options.
      return true;
   }
}
