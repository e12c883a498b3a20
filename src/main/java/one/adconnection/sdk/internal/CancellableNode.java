/*
 * Abstract lock-free linked-list node that also acts as an ActionCallback and is told the cause
 * when cancelled.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class CancellableNode extends LockFreeLinkedListNode implements ActionCallback {
    public abstract void onCancelled(Throwable th);
}
