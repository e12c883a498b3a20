/*
 * Bitmap pool with no pooling: every request allocates a new bitmap, and every returned bitmap is
 * recycled at once.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

public class SimpleBitmapPool implements BitmapPool {
    @Override
    public void clearMemory() {

    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Gives a freshly allocated bitmap, the same as get, rather than reusing one.
        return get(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled immediately, so the caller must not draw or read it afterwards.
        bitmap.recycle();
    }

    @Override
    public void trimMemory(int level) {

    }
}
