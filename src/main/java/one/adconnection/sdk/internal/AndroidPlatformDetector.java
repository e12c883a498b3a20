/*
 * Probes once, when the class loads, whether android.os.Build can be loaded, and caches the answer
 * in a static flag; isAndroidAvailable only returns that flag and never retries.
 */
package one.adconnection.sdk.internal;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class AndroidPlatformDetector {
   private static final boolean androidAvailable;

   static {
      Object result;
      // Any Throwable from the lookup, not only ClassNotFoundException, is wrapped as a failure,
      // so a linkage error also makes the flag false.
      try {
         result = Class.forName("android.os.Build");
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      // The lookup outcome decides androidAvailable.
      boolean found = !(result instanceof Result.Failure);
      androidAvailable = found;
   }

   public static final boolean isAndroidAvailable() {
      return androidAvailable;
   }
}
