/*
 * Turns a ByteBuffer into a BitmapResource. It wraps the buffer in an ImageDecoder.Source and
 * hands it, with the requested width, height and options, to a BitmapImageDecoder.
 */
package one.adconnection.sdk.internal;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Decodes bitmaps from {@link ByteBuffer}s. */
public final class ByteBufferImageDecoder2 implements ResourceDecoder {
    private final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override
    public BitmapResource decode(Object source, int width, int height, DecodeOptions options)
            throws IOException {
        // The cast throws ClassCastException for any source that is not a ByteBuffer.
        return decodeBuffer((ByteBuffer) source, width, height, options);
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        return handlesBuffer((ByteBuffer) source, options);
    }

    public BitmapResource decodeBuffer(
            ByteBuffer source, int width, int height, DecodeOptions options)
            throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
        return decoder.decode(imageSource, width, height, options);
    }

    /**
     * Accepts every buffer regardless of options, so an unreadable one fails later in decodeBuffer
     * instead.
     */
    public boolean handlesBuffer(ByteBuffer source, DecodeOptions options) { return true; }
}
