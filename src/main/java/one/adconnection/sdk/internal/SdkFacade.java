/*
 * Static entry point that forwards every call to one shared FyberSdkInitializer, created when the
 * class loads. init hands over the application context, getConfigValue returns its getVersion
 * result, and isEnabled reports its isInitialized state.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public abstract class SdkFacade {

    private static FyberSdkInitializer manager = new FyberSdkInitializer();

    public static void init(Context appContext) {
        // Passes the caller's application context instead of the context given, so any Context
        // subclass can be used to start it.
        manager.initialize(appContext.getApplicationContext());
    }

    public static String getConfigValue() {
        return manager.getVersion();
    }

    public static boolean isEnabled() {return manager.isInitialized();}
    public static final int MODE = 0b00000000;
}
