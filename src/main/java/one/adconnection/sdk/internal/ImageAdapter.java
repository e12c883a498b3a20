/*
 * Contract for an image target that accepts bitmaps or drawables and reports its view, size,
 * count, scale mode and load state.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface ImageAdapter {

  boolean acceptBitmap(Bitmap bitmap);
  boolean acceptDrawable(Drawable drawable);

  int getCount();

  ScaleMode getRenderer();

  boolean isLoaded();

  View getView();

  int getWidth();
  int getHeight();
}
