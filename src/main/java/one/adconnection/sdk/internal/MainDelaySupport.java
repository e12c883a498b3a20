/*
 * Chooses, once at class initialization, which coroutine Delay implementation to use. It reads the
 * system property "kotlinx.coroutines.main.delay" (default false) and picks either the
 * main-immediate dispatcher or the default executor.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;

public abstract class MainDelaySupport {
   private static final boolean mainDelayEnabled = ConfigValuesKt.booleanOrDefault("kotlinx.coroutines.main.delay", false);
   /**
    * Static fields initialize in textual order, so mainDelayEnabled is already set when
    * createDefaultDelay runs; placing this line first would make the method read false.
    */
   private static final Delay defaultDelay = createDefaultDelay();

   public static final Delay getDefaultDelay() {
      return defaultDelay;
   }

   // Uses the main dispatcher for delays only when opted in and it supports them.
   private static final Delay createDefaultDelay() {
      if (!mainDelayEnabled) {
         return (Delay)DefaultExecutor.INSTANCE;
      } else {
         MainCoroutineScope main = AppDispatchers.getMainImmediateScope();
         // Falls back to the default executor when the main dispatcher is missing or does not
         // implement Delay.
         return (!MainDispatchers.isMissing(main) && main instanceof Delay) ? (Delay)main : (Delay)DefaultExecutor.INSTANCE;
      }
   }
}
