package com.lorrera.sdk.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Moves work from the HTTP threads to the main thread, where the views are touched.
 */
public final class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
