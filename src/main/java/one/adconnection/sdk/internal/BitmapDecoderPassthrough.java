/*
 * Acts as a decoder that accepts a Bitmap and wraps it unchanged. handles() reports true for any
 * Bitmap, and decode() ignores the requested size and options. The wrapper reports its size
 * through HashUtils.getBitmapByteSize and does nothing on recycle, so whoever supplied the Bitmap
 * keeps control of its lifetime.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

/**
 * Wraps a {@link Bitmap} in a {@link BitmapResource} with no transformation.
 */
public final class BitmapDecoderPassthrough implements ResourceDecoder {

    @Override
    public BitmapResource decode(Object resource, int outWidth, int outHeight, DecodeOptions options) {
        // The cast means a resource that is not a Bitmap throws ClassCastException.
        return wrapBitmap((Bitmap) resource, outWidth, outHeight, options);
    }

    @Override
    public boolean handles(Object resource, DecodeOptions options) {
        return isBitmapUsable((Bitmap) resource, options);
    }

    public BitmapResource wrapBitmap(Bitmap bitmap, int outWidth, int outHeight, DecodeOptions options) {
        return new WrappedBitmapResource(bitmap);
    }

    public boolean isBitmapUsable(Bitmap bitmap, DecodeOptions options) {
        return true;
    }

    private static final class WrappedBitmapResource implements BitmapResource {
        private final Bitmap bitmap;

        WrappedBitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap get() {
            return this.bitmap;
        }

        @Override
        public Class getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public int getSize() {
            return HashUtils.getBitmapByteSize(this.bitmap);
        }

        @Override
        public void recycle() {
        }
    }
}
