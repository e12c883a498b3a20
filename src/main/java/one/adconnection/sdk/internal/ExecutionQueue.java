/*
 * Runs CancelListener tasks one at a time. enqueue adds a task under a shared lock, and drainQueue
 * runs the queued tasks in turn with the same deferred argument until taking the next one yields
 * null. The running flag keeps a second drain from starting while one is active.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExecutionQueue {
   @NonNull
   public final Object lock = new Object();
   @NonNull
   public final kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
   public boolean running;

   public final void drainQueue(@NonNull lb0 deferred) {
      Intrinsics.checkNotNullParameter(deferred, "deferred");
      synchronized (this.lock) {
         if(!this.getQueue().isEmpty() && !this.isRunning()) {
            this.setRunning(true);
            // The outer synchronized block stays held for the whole loop, so every execute call
            // runs under the lock. An enqueue from another thread waits until the drain ends, and
            // the inner block re-enters the same monitor.
            while(true) {
               Object lock = this.lock;
               Object next;
               synchronized (lock) {
                  next = this.getQueue().n();
                  if(next == null) {
                     this.setRunning(false);
                     return;
                  }
                  Unit unit = Unit.INSTANCE;
               }
               ((CancelListener)next).execute(deferred);
            }
         }
         Unit unit = Unit.INSTANCE;
         return;
      }
   }

   public final void enqueue(@NonNull CancelListener executeResult) {
      Intrinsics.checkNotNullParameter(executeResult, "executeResult");
      synchronized (this.lock) {
         try {
            this.getQueue().add(executeResult);
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @NonNull
   public final kotlin.collections.ArrayDeque getQueue() {
      return this.queue;
   }

   public final boolean isRunning() {
      return this.running;
   }

   public final void setRunning(boolean running) {
      this.running = running;
   }
}
