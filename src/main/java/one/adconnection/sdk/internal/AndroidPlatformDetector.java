package one.adconnection.sdk.internal;

import kotlin.Result;

public abstract class AndroidPlatformDetector {
   private static final boolean androidAvailable;

   static {
      androidAvailable = false;
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         result = Result.constructor_impl(Class.forName("android.os.Build"));
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = Result.constructor_impl(kotlin.d.a(e));
      }
      Result.isSuccess_impl(result);
   }

   public static final boolean isAndroidAvailable() {
      return androidAvailable;
   }
}
