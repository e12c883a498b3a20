/*
 * Contract for mapping a source Bitmap to a result, identified by a string key.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

public interface BitmapTransform {
    String getKey();
    Bitmap transform(Bitmap source);
}
