/*
 * Process-wide singleton that holds one Context, created eagerly and reached through getInstance.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public class AppContextHolder2 {
    private static AppContextHolder2 INSTANCE = new AppContextHolder2();
    private Context context;

    private AppContextHolder2() {
    }

    public static AppContextHolder2 getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A non-null argument is replaced by its application context, so an Activity passed in is not
     * held. Null clears the stored value, and getContext then returns null.
     */
    public void setContext(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = null;
        }
    }
}
