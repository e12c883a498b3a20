/*
 * Writes a raw colorMode value straight into the given Configuration.
 */
package one.adconnection.sdk.internal;

import android.content.res.Configuration;

public abstract class ColorModeUtils {
    public static void setColorMode(Configuration configuration, int n) {
        configuration.colorMode = n;
    }
}
