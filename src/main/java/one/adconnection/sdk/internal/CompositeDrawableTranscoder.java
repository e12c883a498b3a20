/*
 * Transcodes a drawable resource by picking one of two processors from the drawable's runtime
 * type. A BitmapDrawable is unwrapped into a bitmap resource backed by the pool and sent to the
 * bitmap processor. A DrawableResource is handed unchanged to the drawable processor. Any other
 * type yields null.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class CompositeDrawableTranscoder implements Processor {
  private final BitmapPool bitmapPool;
  private final Processor bitmapTranscoder;
  private final Processor drawableTranscoder;

  public CompositeDrawableTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull Processor bitmapTranscoder,
      @NonNull Processor drawableTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.drawableTranscoder = drawableTranscoder;
  }

  @Override
  public BitmapResource process(BitmapResource toTranscode, DecodeOptions options) {
    Drawable drawable = (Drawable) toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      return bitmapTranscoder.process(
          BitmapResource2.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof DrawableResource) {
      return drawableTranscoder.process(passThrough(toTranscode), options);
    }
    // Callers must handle a null result for any other drawable type.
    return null;
  }

  @SuppressWarnings({"unchecked"})
  private static BitmapResource passThrough(BitmapResource resource) {
    return resource;
  }
}
