/*
 * Static helper that writes a given Bitmap.Config into the outConfig field of a
 * BitmapFactory.Options.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOptions {
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }
}
