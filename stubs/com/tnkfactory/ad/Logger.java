// Stand-in for TNK's Logger (not served by any registry): debug lines go to android.util.Log.
package com.tnkfactory.ad;

import android.util.Log;

public final class Logger {
    private static final String TAG = "tnkad";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
