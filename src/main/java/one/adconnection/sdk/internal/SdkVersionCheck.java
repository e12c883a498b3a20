/*
 * Reports whether ApiLevel.current(21) is at least 23; isSupported delegates to that same check.
 */
package one.adconnection.sdk.internal;

public final class SdkVersionCheck {
   public static boolean isMarshmallowOrLater() {
      boolean supported = true;
      if (ApiLevel.current(21) < 23) {
         supported = false;
      }

      return supported;
   }

   public static boolean isSupported() {
      return isMarshmallowOrLater();
   }
}
