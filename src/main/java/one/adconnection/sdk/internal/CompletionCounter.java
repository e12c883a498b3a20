/*
 * Runs onComplete when countDown brings a pending count to exactly zero, or onFailure on the first
 * fail made while work is still pending.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CompletionCounter {
   private final AtomicInteger pendingCount;

   protected CompletionCounter(int initialCount) {
      this.pendingCount = new AtomicInteger(initialCount);
   }

   public final void countDown() {
      if (this.pendingCount.decrementAndGet() == 0) {
         this.onComplete();
      }
   }

   public final void fail(String errorMessage) {
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      // After the count is set to -1, a repeat fail stays silent and countDown never reaches zero
      // again.
      if (this.pendingCount.getAndSet(-1) > 0) {
         this.onFailure(errorMessage);
      }
   }

   protected abstract void onComplete();

   protected abstract void onFailure(String errorMessage);
}
