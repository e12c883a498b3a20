/*
 * Decodes by taking the next frame from a BitmapPoolAdapter source and wrapping it with the pool
 * given at construction. Width, height and options are ignored, and every source is accepted.
 */
package one.adconnection.sdk.internal;

public final class NextFrameDecoder implements ResourceDecoder {

    private final BitmapPool bitmapPool;

    public NextFrameDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        // Casts the source to BitmapPoolAdapter, so a source of any other type fails with
        // ClassCastException.
        return decodeFrame((BitmapPoolAdapter) source, width, height, options);
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        return supportsFrame((BitmapPoolAdapter) source, options);
    }

    public DecodedResource decodeFrame(BitmapPoolAdapter source, int width, int height, DecodeOptions options) {
        return BitmapResource2.wrap(source.getNextFrame(), bitmapPool);
    }

    public boolean supportsFrame(BitmapPoolAdapter source, DecodeOptions options) {
        return true;
    }
}
