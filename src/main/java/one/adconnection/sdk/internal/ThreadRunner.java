/*
 * Posts runnables to the main thread's Looper. post queues the runnable with zero delay, so it
 * runs later even when called on the main thread.
 */
package one.adconnection.sdk.internal;

import android.os.Handler;
import android.os.Looper;

public class ThreadRunner {
   public static void post(final Runnable runnable) {
      postDelayed2(runnable, 0L);
   }

   public static void postDelayed2(final Runnable runnable, final long delayMillis) {
      new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
   }
}
