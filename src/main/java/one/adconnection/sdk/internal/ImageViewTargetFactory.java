/*
 * Chooses an ImageView target by the requested resource class. Exactly Bitmap gets a bitmap
 * target, any Drawable subtype gets a drawable target, and any other class is rejected with
 * IllegalArgumentException.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewTargetFactory {
    public ImageRequest createViewTarget(ImageView imageView, Class cls) {
        if (Bitmap.class.equals(cls)) {
            return new BitmapImageViewTarget(imageView);
        }
        if (Drawable.class.isAssignableFrom(cls)) {
            return new DrawableImageViewTarget(imageView);
        }
        throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}
