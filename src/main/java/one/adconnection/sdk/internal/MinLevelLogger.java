/*
 * Forwards log lines to android.util.Log only when their level is at or above a fixed minimum. The
 * no-argument constructor uses the default minimum.
 */
package one.adconnection.sdk.internal;

import android.util.Log;

import com.coupang.ads.clog.CLog;
import kotlin.jvm.internal.Intrinsics;

public final class MinLevelLogger implements CLog.a_2 {
   private final int minLevel;

   public MinLevelLogger() {
      this(0, 1, null);
   }

   public MinLevelLogger(int minLevel) {
      this.minLevel = minLevel;
   }

   // bit 1 of the mask selects the default minimum level 4 (INFO)
   public MinLevelLogger(int minLevel, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 4 : minLevel);
   }

   @Override
   public void a(int level, String tag, String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      // With the default minimum of 4, a level-3 message is dropped and a level-6 message is
      // printed.
      if (level >= this.minLevel) {
         Log.println(level, tag, msg);
      }

   }
}
