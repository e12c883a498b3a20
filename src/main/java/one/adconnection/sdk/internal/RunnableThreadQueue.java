/*
 * Runs submitted Runnables on new threads, holding waiting ones in first-in, first-out order.
 * enqueue adds a task and starts the oldest waiting one only while fewer than five are running.
 * Each task must later be passed to onTaskFinished, which frees its slot and starts the next. For
 * example, with six tasks enqueued back to back, five threads start and the sixth waits for a
 * finish report. Both lists are guarded by the pendingTasks lock, and one shared instance is built
 * on first use.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableThreadQueue {
   public static final RunnableThreadQueue.Companion Companion = new RunnableThreadQueue.Companion((DefaultConstructorMarker)null);
   private static volatile RunnableThreadQueue instance;
   private final ArrayList<Runnable> runningTasks = new ArrayList<>();
   private final ArrayList<Runnable> pendingTasks = new ArrayList<>();

   private final void runNextTask() {
      try {
         synchronized (this.pendingTasks) {
            if (!this.pendingTasks.isEmpty()) {
               Object nextTask = this.pendingTasks.get(0);
               Intrinsics.checkNotNullExpressionValue(nextTask, "queue[0]");
               Runnable runnable = (Runnable) nextTask;
               this.pendingTasks.remove(0);
               // The task is counted in runningTasks before its thread starts, so the cap sees it
               // at once.
               this.runningTasks.add(runnable);
               (new Thread(runnable)).start();
            }
         }
      } catch (Exception e) {
      }
   }

   public final void onTaskFinished(Runnable runnable) {
      Intrinsics.checkNotNullParameter(runnable, "runnable");
      synchronized (this.pendingTasks) {
         this.runningTasks.remove(runnable);
         // A task that never reaches this method keeps its slot, and the queued tasks wait behind
         // it.
         this.runNextTask();
      }
   }

   public final void enqueue(Runnable runnable) {
      Intrinsics.checkNotNullParameter(runnable, "runnable");
      synchronized (this.pendingTasks) {
         this.pendingTasks.add(runnable);
         if (this.runningTasks.size() < 5) {
            this.runNextTask();
         }
      }

   }

   /**
    * The queue, made on first use: Kotlin callers (HttpRequestTask) reach it here, since they
    * can't name the Companion field.
    */
   public static final RunnableThreadQueue getInstance() {
      return Companion.getInstance();
   }

   public static final void setInstance(RunnableThreadQueue queue) {
      instance = queue;
   }

   public static final class Companion {
      public final RunnableThreadQueue getInstance() {
         // Double-checked: the volatile read skips the lock once an instance exists, and the
         // second read under the lock keeps two threads from each creating one.
         RunnableThreadQueue queue = RunnableThreadQueue.instance;
         if (queue == null) {
            synchronized (this) {
               queue = RunnableThreadQueue.instance;
               if (queue == null) {
                  queue = new RunnableThreadQueue();
                  RunnableThreadQueue.setInstance(queue);
               }
            }
         }
         return queue;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
