package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;

/**
 * A loaded ad image as image views read it: the drawable, its height in the source's own units,
 * and the size the ad asks it to be shown at.
 */
public interface ImageSource {
    Drawable getDrawable();

    int getHeight();

    int getRequiredWidth();

    int getRequiredHeight();
}
