package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

/**
 * A pool of reusable {@link Bitmap}s.
 */
public interface BitmapPool {

    /**
     * Adds the Bitmap to the pool.
     *
     * @param bitmap The Bitmap to be added.
     */
    void put(Bitmap bitmap);

    /**
     * Returns a Bitmap of the given dimensions and config.
     *
     * @param width  The desired width of the Bitmap in pixels.
     * @param height The desired height of the Bitmap in pixels.
     * @param config The desired {@link Bitmap.Config}.
     */
    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Like {@link #get(int, int, Bitmap.Config)}, but the Bitmap may still hold old pixel data.
     *
     * @param width  The desired width of the Bitmap in pixels.
     * @param height The desired height of the Bitmap in pixels.
     * @param config The desired {@link Bitmap.Config}.
     */
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    /**
     * Clears the pool.
     */
    void clearMemory();

    /**
     * Trims the pool according to the given memory level.
     *
     * @param level The memory trim level.
     */
    void trimMemory(int level);
}
