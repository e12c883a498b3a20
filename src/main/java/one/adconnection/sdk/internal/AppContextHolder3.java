/*
 * Process-wide singleton holding one Context. setContext stores the application context rather
 * than the one passed in, so a caller's activity is not retained, and passing null clears the
 * stored value.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public class AppContextHolder3 {

    private static AppContextHolder3 INSTANCE = new AppContextHolder3();

    public static AppContextHolder3 getInstance() {
        return INSTANCE;
    }

    private Context context;

    private AppContextHolder3() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = (context != null) ? context.getApplicationContext() : null;
    }

}
