/*
 * Runs tasks on an executor built from the given thread factory. Each task is wrapped in a
 * ScheduledRunnable that holds its Future, so the task can be cancelled through the returned
 * disposable. Once disposed or shut down, the schedule methods return an empty disposable instead
 * of submitting anything.
 */
package one.adconnection.sdk.internal;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends TaskScheduler.SchedulerWorker {
   private final ScheduledExecutorService executor;

   volatile boolean disposed;

   public ExecutorWorker(ThreadFactory threadFactory) {
      executor = SchedulerPoolFactory.create(threadFactory);
   }

   @Override
   public Disposable2 schedule(Runnable action) {
      // A zero delay sends the task down the submit path, so the null unit is never handed to the
      // executor.
      return schedule(action, 0, null);
   }

   @Override
   public Disposable2 schedule(Runnable action, long delayTime, TimeUnit unit) {
      if (disposed) {
         return EmptyDisposable.INSTANCE;
      }
      return scheduleActual(action, delayTime, unit, null);
   }

   /**
    * shutdownNow interrupts running tasks and drops queued ones, unlike shutdown below, which lets
    * queued tasks finish.
    */
   @Override public void dispose() {
      if (!disposed) {
         disposed = true;
         executor.shutdownNow();
      }
   }

   @Override public boolean isDisposed() {
      return disposed;
   }

   public ScheduledRunnable scheduleActual(Runnable run, long delayTime, TimeUnit unit, TaskTracker parent) {
      Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

      ScheduledRunnable sri = new ScheduledRunnable(decoratedRun, parent);

      if (parent != null) {
         // If the parent refuses to track the task, it is returned without ever being submitted.
         if (!parent.track(sri)) {
            return sri;
         }
      }

      Future<?> f;
      try {
         // A zero or negative delay runs as soon as a thread is free; a positive one is scheduled
         // after delayTime in unit.
         if (delayTime <= 0) {
            f = executor.submit((Callable<Object>)sri);
         } else {
            f = executor.schedule((Callable<Object>)sri, delayTime, unit);
         }
         sri.setFuture(f);
      } catch (RejectedExecutionException ex) {
         // On rejection the task is removed from the parent and the error goes to the global
         // handler; the returned runnable then has no Future set.
         if (parent != null) {
            parent.untrack(sri);
         }
         RxJavaPlugins.onError(ex);
      }


      return sri;
   }

   public void shutdown() {
      if (!disposed) {
         disposed = true;
         executor.shutdown();
      }
   }
}
