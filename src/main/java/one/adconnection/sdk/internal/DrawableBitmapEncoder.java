/*
 * Writes a drawable resource to a file. It takes the bitmap out of its BitmapDrawable, wraps it as
 * a pooled bitmap resource and hands it to a wrapped bitmap encoder, which also decides the encode
 * strategy.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public class DrawableBitmapEncoder implements ResourceEncoder2 {
    private final BitmapPool bitmapPool;
    private final ResourceEncoder2 bitmapEncoder;

    public DrawableBitmapEncoder(BitmapPool bitmapPool, ResourceEncoder2 bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @Override
    public boolean encode(Object data, File file, DecodeOptions options) {
        return encodeBitmap((BitmapResource)data, file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(DecodeOptions options) {
        return bitmapEncoder.getEncodeStrategy(options);
    }

    /**
     * The resource must hold a BitmapDrawable, or the cast throws ClassCastException. The result
     * is whatever the wrapped encoder returns.
     */
    public boolean encodeBitmap(BitmapResource object, File file, DecodeOptions options) {
        BitmapDrawable drawable = (BitmapDrawable)object.get();
        BitmapResource2 bitmapResource = new BitmapResource2(drawable.getBitmap(), bitmapPool);
        return bitmapEncoder.encode(bitmapResource, file, options);
    }
}
