/*
 * Hands bitmaps and byte or int arrays to a frame decoder, backed by a bitmap pool and an optional
 * array pool. Bitmaps always come from, and go back to, the bitmap pool. Without an array pool,
 * arrays are allocated fresh on each request and released arrays are not kept.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class BitmapPoolWrapper implements FrameDecoder.BitmapProvider {
    private final BitmapPool bitmapPool;
    private final ArrayPool arrayPool;

    public BitmapPoolWrapper(BitmapPool bitmapPool) {
        this(bitmapPool, null);
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return this.bitmapPool.getDirty(width, height, config);
    }

    @Override
    public byte[] obtainByteArray(int size) {
        ArrayPool pool = this.arrayPool;
        // Without an array pool, each call allocates a new array of exactly size elements.
        if (pool == null) {
            return new byte[size];
        } else {
            return (byte[]) pool.get(size, byte[].class);
        }
    }

    @Override
    public int[] obtainIntArray(int size) {
        ArrayPool pool = this.arrayPool;
        if (pool == null) {
            return new int[size];
        } else {
            return (int[]) pool.get(size, int[].class);
        }
    }

    @Override
    public void release(Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    public BitmapPoolWrapper(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public void release(byte[] array) {
        ArrayPool pool = this.arrayPool;
        if (pool == null) {
            // There is no pool to return the array to, so the call does nothing and the array is
            // left for garbage collection.
            return;
        }
        pool.put(array);
    }

    @Override
    public void release(int[] array) {
        ArrayPool pool = this.arrayPool;
        if (pool == null) {
            return;
        }
        pool.put(array);
    }
}
