/*
 * Links a child JobNode to this base's job. Cancellation of that job is forwarded to the node
 * through parentCancelled, and a child's cancellation is passed up to the job's childCancelled.
 */
package one.adconnection.sdk.internal;

import kotlin.Unit;

public final class ChildJobHandle extends AbstractAppBase implements ChildHandle {
    public final JobNode jobNode;

    public ChildJobHandle(JobNode jobNode) {
        this.jobNode = jobNode;
    }

    @Override
    public void onCancelled(Throwable th) {
        jobNode.parentCancelled(getJob());
    }

    @Override
    public kotlinx.coroutines.Job getParent() {
        return getJob();
    }

    @Override
    public boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return Unit.INSTANCE;
    }
}
