/*
 * Adapts Glide's Downsampler to the untyped ResourceDecoder interface for ByteBuffer sources.
 * decode and handles cast the source and call the typed methods, which forward to the Downsampler.
 */
package one.adconnection.sdk.internal;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferImageDecoder implements ResourceDecoder {
    private final Downsampler downsampler;

    public ByteBufferImageDecoder(final Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public BitmapResource decode(final Object source, final int width, final int height, final DecodeOptions decodeOptions) throws IOException {
        // A source that is not a ByteBuffer throws ClassCastException here, so only ByteBuffer
        // input may reach this decoder.
        return this.decodeBuffer((ByteBuffer) source, width, height, decodeOptions);
    }

    @Override
    public boolean handles(final Object source, final DecodeOptions decodeOptions) {
        return this.handlesBuffer((ByteBuffer) source, decodeOptions);
    }

    public BitmapResource decodeBuffer(final ByteBuffer source, final int width, final int height, final DecodeOptions decodeOptions) throws IOException {
        return this.downsampler.decode(source, width, height, decodeOptions);
    }

    public boolean handlesBuffer(final ByteBuffer source, final DecodeOptions decodeOptions) {
        // The options are not consulted; only the Downsampler's check of the buffer decides.
        return this.downsampler.handles(source);
    }

}
