/*
 * Image header parser that never identifies an image type and reads only the EXIF orientation tag.
 * The ByteBuffer overload wraps the buffer as a stream and reuses the stream path, and neither
 * overload uses the pool it is given.
 */
package one.adconnection.sdk.internal;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderParser {
  @Override
  public ImageType getType(InputStream byteBuffer) {
    return ImageType.UNKNOWN;
  }

  @Override
  public ImageType getType(ByteBuffer byteBuffer) {
    return ImageType.UNKNOWN;
  }

  @Override
  public int getOrientation(InputStream is, BitmapPool2 byteArrayPool)
      throws IOException {
    final ExifInterface exif = new ExifInterface(is);
    // A missing tag yields 1, the EXIF value for normal orientation.
    int orientation = exif.getAttributeInt("Orientation", 1);
    // An orientation of 0 is reported as unknown (-1)
    return orientation != 0 ? orientation : -1;
  }

  @Override
  public int getOrientation(ByteBuffer byteBuffer, BitmapPool2 byteArrayPool)
      throws IOException {
    return getOrientation(ByteBufferStreams.toStream(byteBuffer), byteArrayPool);
  }
}
