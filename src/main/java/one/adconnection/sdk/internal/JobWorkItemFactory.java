/*
 * Wraps an Intent in a new JobWorkItem, for work enqueued through JobScheduler.
 */
package one.adconnection.sdk.internal;

import android.app.job.JobWorkItem;
import android.content.Intent;

public abstract class JobWorkItemFactory {

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
