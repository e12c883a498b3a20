/*
 * Stores the given context with a log tag set to the class's simple name. It also declares a
 * private checked exception that carries a message and has an empty Companion holder with a
 * private constructor.
 */
package com.melvevex.whowho.common;

import android.content.Context;

public final class TelephonyInfo {
    private final String logTag;
    private final Context context;


    public TelephonyInfo(Context context) {
        this.logTag = TelephonyInfo.class.getSimpleName();
        this.context = context;
    }

    private static final class GeminiMethodNotFoundException extends Exception {
        private static final long serialVersionUID = -996812356902545308L;

        public static final Companion Companion = new Companion();

        public GeminiMethodNotFoundException(String message) {
            super(message);
        }

        public static final class Companion {

            private Companion() {

            }
        }
    }
}
