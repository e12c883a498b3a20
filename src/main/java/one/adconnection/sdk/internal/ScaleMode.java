/*
 * Collapses an ImageView scale type into two modes. The five fitting types listed in fromScaleType
 * become FIT_INSIDE, and every other type, such as CENTER or CENTER_CROP, becomes CROP.
 */
package one.adconnection.sdk.internal;

import android.widget.ImageView;

public enum ScaleMode {
    FIT_INSIDE,
    CROP;

    public static ScaleMode fromScaleType(ImageView imageView) {
        switch (imageView.getScaleType()) {
            case FIT_CENTER:
            case FIT_XY:
            case FIT_START:
            case FIT_END:
            case CENTER_INSIDE:
                return FIT_INSIDE;
            default:
                return CROP;
        }
    }
}
