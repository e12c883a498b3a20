/*
 * Wraps Duration.ofMillis; negative millisecond counts yield negative durations.
 */
package one.adconnection.sdk.internal;

import java.time.Duration;

public abstract class DurationUtil {
   public static Duration toDuration(long millis) {
      return Duration.ofMillis(millis);
   }
}
