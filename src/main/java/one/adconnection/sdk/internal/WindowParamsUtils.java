/*
 * Writes the cutout mode onto the given layout params in place. The change takes effect only once
 * those params are applied to a window.
 */
package one.adconnection.sdk.internal;

import android.view.WindowManager;

public abstract class WindowParamsUtils {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
