/*
 * Builds a single-run WorkManager request for one worker class from the delay, input data and
 * constraints held in BaseWorkRequest, then enqueues it. Each enqueue call builds a fresh request,
 * so two calls schedule the worker twice.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import kotlin.jvm.internal.Intrinsics;

public final class OneTimeWorkScheduler extends BaseWorkRequest {
   private final Class workerClass;

   public OneTimeWorkScheduler(Context context, Class<? extends ListenableWorker> workerClass) {
      super(context);
      Intrinsics.checkNotNullParameter(workerClass, "workerClass");
      this.workerClass = workerClass;
   }

   private final OneTimeWorkRequest buildRequest() {
      // Missing constraints are replaced with an empty set and stored back, so later
      // getConstraints calls also see it.
      if (this.getConstraints() == null) {
         Constraints defaultConstraints = (new Constraints.Builder()).build();
         setConstraints(defaultConstraints);
      }

      WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(this.workerClass);
      // A zero or negative delay leaves the builder's default of no delay, so the work may start
      // at once.
      if (this.getInitialDelay() > 0L) {
         builder.setInitialDelay(this.getInitialDelay(), this.getTimeUnit());
      }

      Data inputData = this.getInputData();
      if (inputData != null) {
         builder.setInputData(inputData);
      }

      Constraints constraints = this.getConstraints();
      if (constraints != null) {
         builder.setConstraints(constraints);
      }

      return builder.build();
   }

   public final void enqueue() {
      // Without a WorkManager nothing is enqueued and no error is raised.
      if (this.getWorkManager() != null) {
         WorkManager workManager = this.getWorkManager();
         if (workManager != null) {
            workManager.enqueue(this.buildRequest());
         }

      }
   }

}
