/*
 * Queue task that invokes its Function0 when runOnce is called and then returns -1 as its result
 * to the QueueTask caller.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.functions.Function0;

public final class DelayedAction extends QueueTask {
    final String key;
    final boolean flag;
    final Function0 action;

    public DelayedAction( String str, boolean z, Function0 action) {
        super(str, z);
        this.key = str;
        this.flag = z;
        this.action = action;
    }

    @Override
    public long runOnce() {
        // The action runs on the caller's thread before -1 is returned.
        this.action.invoke();
        return -1L;
    }
}
