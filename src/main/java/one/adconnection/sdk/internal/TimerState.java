/*
 * Immutable pair of a time in seconds and a boolean flag, with value-based equals, hashCode and
 * toString and a mm:ss formatter.
 */
package one.adconnection.sdk.internal;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TimerState {
   private final int time;
   private final boolean state;

   public TimerState(int time, boolean state) {
      this.time = time;
      this.state = state;
   }

   // Formats the time in seconds as mm:ss.
   public final String formatTime() {
      Object[] args = new Object[2];
      int seconds = this.time;
      // Example: 125 seconds gives 2 and 5, formatted as "02:05". Minutes are not capped, so 3725
      // gives "62:05".
      args[0] = seconds / 60;
      args[1] = seconds % 60;
      String formatted = String.format("%02d:%02d", Arrays.copyOf(args, args.length));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   public final boolean getState() {
      return this.state;
   }

   @Override
   public boolean equals(Object other) {
      // Identical references fall through to true without comparing fields.
      if (this != other) {
         if (!(other instanceof TimerState)) {
            return false;
         }

         TimerState that = (TimerState)other;
         if (this.time != that.time) {
            return false;
         }

         if (this.state != that.state) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines both fields in the usual 31-multiplier pattern, so equal states hash alike.
      return Integer.hashCode(this.time) * 31 + Boolean.hashCode(this.state);
   }

   @Override
   public String toString() {
      int time = this.time;
      boolean state = this.state;
      StringBuilder builder = new StringBuilder();
      builder.append("TimerState(time=");
      builder.append(time);
      builder.append(", state=");
      builder.append(state);
      builder.append(")");
      return builder.toString();
   }
}
