/*
 * Bitmap transformation that scales images with TransformationUtils.centerInside through the
 * supplied pool. Every instance behaves the same, so equality is by type, the hash is a constant,
 * and the disk cache key comes from one fixed byte array.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {
   /**
    * These fixed identity bytes form the disk cache key, so every instance adds the same key
    * material.
    */
   private static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(DownloadRequest.CHARSET);

   @Override
   public boolean equals(Object other) {
      // Instances hold no state, so any two of them are equal, and this stays consistent with the
      // constant hash below.
      return other instanceof CenterInsideTransformation;
   }

   @Override
   public int hashCode() {
      return -670243078;
   }

   @Override
   protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      messageDigest.update(idBytes);
   }
}
