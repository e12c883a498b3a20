package one.adconnection.sdk.internal;

import android.content.Context;

/**
 * The app id the push library registers under: the app's package name.
 */
public final class PackageNameResolver {
    private PackageNameResolver() {
    }

    public static String resolve(Context context) {
        if (context == null) {
            return "";
        }
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getPackageName();
    }
}
