/*
 * Creates a new WindowInsets.Builder on each call; that class requires API level 29.
 */
package one.adconnection.sdk.internal;

import android.view.WindowInsets;

public abstract class WindowInsetsFactory {

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }
}
