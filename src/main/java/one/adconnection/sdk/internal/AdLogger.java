/*
 * Writes debug, info and error messages to the Android log, with the caller's stack frame
 * appended. Nothing is printed until the shared enabled flag is set to true.
 */
package one.adconnection.sdk.internal;

import android.util.Log;

public class AdLogger {
   /**
    * Defaults to false, so every logging call is a no-op until something sets this flag.
    */
   public static boolean enabled = false;
   static final Object lock = new Object();

   private static String appendCallerInfo(String message) {
      return message + " | at " + getCallerLocation();
   }

   public static void debug(String tag, String msg) {
      if (enabled) {
         Log.d(tag, appendCallerInfo(msg));
      }
   }

   public static void error(String tag, String msg, Throwable tr) {
      if (enabled) {
         Log.e(tag, appendCallerInfo(msg), tr);
      }
   }

   private static String getCallerLocation() {
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      // Index 5 relies on a fixed call depth: getCallerLocation is reached only through
      // appendCallerInfo from debug, info or error. Adding or removing a wrapper layer would make
      // it report the wrong frame.
      return stackTrace[5].toString();
   }

   public static void info(String tag, String msg) {
      if (enabled) {
         Log.i(tag, appendCallerInfo(msg));
      }
   }
}
