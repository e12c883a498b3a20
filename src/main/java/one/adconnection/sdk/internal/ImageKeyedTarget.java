/*
 * Describes an image target with no view. It accepts any bitmap or drawable, always reports itself
 * not loaded and renders with CROP. It takes its count and height from the ImageSize passed in.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

public class ImageKeyedTarget implements ImageAdapter {
    protected final String cacheKey;
    protected final ImageSize sizeProvider;

    public ImageKeyedTarget(String str, ImageSize imageSize, ScaleMode scaleMode) {
        this.cacheKey = str;
        this.sizeProvider = imageSize;
    }

    @Override
    public boolean acceptBitmap(Bitmap bitmap) {
        return true;
    }

    @Override
    public boolean acceptDrawable(Drawable drawable) {
        return true;
    }

    @Override
    public int getCount() {
        return this.sizeProvider.getCount();
    }

    @Override
    public int getHeight() {
        return this.sizeProvider.getHeight();
    }

    @Override
    public ScaleMode getRenderer() {
        return ScaleMode.CROP;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public int getWidth() {
        // A null or empty key falls back to this object's own hashCode, while equal keys always
        // give equal values.
        return TextUtils.isEmpty(this.cacheKey) ? hashCode() : this.cacheKey.hashCode();
    }

    @Override
    public boolean isLoaded() {
        return false;
    }
}
