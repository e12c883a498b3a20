/*
 * Sends debug text to the Android log under the tag "W2S", gated by one static flag. Each print
 * method returns at once while the flag is false, and it starts false.
 */
package com.vp.whowho.smishing.library.util;

import android.util.Log;

public final class W2SDebug {
    /**
     * Static, so enabling or disabling it affects every caller of INSTANCE at once.
     */
    private static boolean enabled = false;
    public static final W2SDebug INSTANCE = new W2SDebug();

    private W2SDebug() {

    }

    public static void setDebugEnable() {
        enabled = true;
    }

    public void setDebugDisable() {
        enabled = false;
    }

    public void print(String message) {
        if (!enabled) return;
        Log.d("W2S", message);
    }

    public void printErrorCode(String tags, int errorCode, String errorMsg) {
        if (!enabled) return;

        // With tags "Net", code -901 and message "fail", this logs "[Net] fail(-901)"; a null tags
        // gives "[Error] fail(-901)".
        if (tags != null) {
            Log.d("W2S", "[" + tags + "] " + errorMsg + "(" + errorCode + ")");
        } else {
            Log.d("W2S", "[Error] " + errorMsg + "(" + errorCode + ")");
        }
    }

    public void printIntArray(String tags, int[] inputIntArray) {
        if (!enabled) return;

        // A null or empty array logs one notice line instead of per-element lines.
        if (inputIntArray == null || inputIntArray.length == 0) {
            Log.d("W2S", "[" + tags + "] Input array is null or zero length");
            return;
        }
        // One line per element: tags "A" with {7, 9} logs "[A - 0] 7" then "[A - 1] 9".
        for (int i = 0; i < inputIntArray.length; i++) {
            Log.d("W2S", "[" + tags + " - " + i + "] " + inputIntArray[i]);
        }
    }

    public void printStringArray(String tags, String[] inputStringArray) {
        if (!enabled) return;

        if (inputStringArray == null || inputStringArray.length == 0) {
            Log.d("W2S", "[" + tags + "] Input array is null or zero length");
            return;
        }
        for (int i = 0; i < inputStringArray.length; i++) {
            Log.d("W2S", "[" + tags + " - " + i + "] " + inputStringArray[i]);
        }
    }
}
