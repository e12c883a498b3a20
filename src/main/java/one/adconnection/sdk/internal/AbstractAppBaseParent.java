/*
 * Abstract CancellableNode that reports itself active with no parent and keeps a JobSupport in a
 * public field. That field must be set through setJob before dispose or toString runs. dispose
 * passes this node to that job's N0.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.JobSupport;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractAppBaseParent extends CancellableNode implements DisposableHandle, IncompleteState {

    public JobSupport job;

    @Override
    public ParentNode getParent() {
        return null;
    }

    @Override
    public void dispose() {
        getJob().N0(this);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * If job is unset, calls Intrinsics.x with the field name and returns null.
     */
    public final JobSupport getJob() {
        JobSupport jobSupport = job;
        if (jobSupport != null) {
            return jobSupport;
        }
        Intrinsics.x("job");
        return null;
    }

    public final void setJob(JobSupport jobSupport) {
        job = jobSupport;
    }
    @Override
    public String toString() {
        return DebugUtil.simpleNameOf(this) + "@" + DebugUtil.hexIdentityHash(this) + "[job@" + DebugUtil.hexIdentityHash(getJob()) + "]";
    }
}
