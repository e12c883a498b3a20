/*
 * Bitmap transformation that crops an image to a circle at the requested size, using the pool for
 * bitmap reuse. All instances count as equal and share one hash and one disk cache key, so a
 * result cached for one instance serves any other.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CircleCrop extends BitmapTransformation {
    private static final byte[] CIRCLE_CROP_ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(DownloadRequest.CHARSET);

    @Override
    protected Bitmap transform(
            @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCrop;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(CIRCLE_CROP_ID_BYTES);
    }
}
