/*
 * Singleton ResourceTransformation that returns the given resource unchanged, ignoring the context
 * and the target size.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import java.security.MessageDigest;

public final class UnitTransformation implements ResourceTransformation {
  private static final ResourceTransformation INSTANCE = new UnitTransformation();

  public static UnitTransformation getInstance() {
    // The cast always succeeds, because INSTANCE is created as a UnitTransformation.
    return (UnitTransformation) INSTANCE;
  }

  private UnitTransformation() {
  }

  @Override
  public BitmapResource transform(
      Context context, BitmapResource resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
