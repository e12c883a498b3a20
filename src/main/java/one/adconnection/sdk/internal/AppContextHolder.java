/*
 * Process-wide singleton keeping one Context, reduced to its application context, for code that
 * has no Context of its own.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public class AppContextHolder {

    private static AppContextHolder INSTANCE = new AppContextHolder();

    private Context appContext;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    private AppContextHolder() {
        // Don't allow external instantiation
    }

    public Context getContext() {
        return appContext;
    }

    public void setContext(Context context) {
        // Passing null clears the stored context.
        appContext = (context != null) ? context.getApplicationContext() : null;
    }
}
