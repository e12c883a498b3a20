/*
 * Starts a WindowInsets.Builder seeded from the given insets; that builder exists only from API
 * level 29, so callers must check the level first.
 */
package one.adconnection.sdk.internal;

import android.view.WindowInsets;

public abstract class WindowInsetsCompat2 {
    public static WindowInsets.Builder createBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
