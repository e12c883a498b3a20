package one.adconnection.sdk.internal;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class AndroidPlatformDetector {
   private static final boolean androidAvailable;

   static {
      androidAvailable = false;
      Object result;
      try {
         result = Class.forName("android.os.Build");
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      // The lookup outcome is computed but not used; androidAvailable stays false.
      boolean found = !(result instanceof Result.Failure);
   }

   public static final boolean isAndroidAvailable() {
      return androidAvailable;
   }
}
