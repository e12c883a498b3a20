/*
 * Describes an image by size, name, type and detail, with a bitmap that can be attached later.
 * scale derives a new spec rather than changing this one.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

import androidx.annotation.RestrictTo;

public class ImageSpec {

    private final int width;
    private final int height;
    private final String name;
    private final String type;
    private final String detail;
    private Bitmap bitmap;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ImageSpec(int width, int height, String name, String type, String detail) {
        this.width = width;
        this.height = height;
        this.name = name;
        this.type = type;
        this.detail = detail;
    }

    public ImageSpec scale(float factor) {
        // Casting truncates toward zero: width 101 at factor 0.5 gives 50.5, stored as 50.
        int scaledWidth = (int) (width * factor);
        int scaledHeight = (int) (height * factor);
        ImageSpec imageSpec = new ImageSpec(scaledWidth, scaledHeight, name, type, detail);
        if (bitmap != null) {
            // The bitmap is resized, with filtering, to the same truncated size only when one is
            // attached; otherwise the copy has no bitmap.
            imageSpec.setBitmap(Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true));
        }
        return imageSpec;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getType() {
        return type;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }
}
