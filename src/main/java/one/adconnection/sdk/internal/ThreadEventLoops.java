/*
 * Creates a blocking event loop bound to whichever thread calls it.
 */
package one.adconnection.sdk.internal;

public abstract class ThreadEventLoops {
    public static final EventLoop createEventLoop() {
        return new kotlinx.coroutines.BlockingEventLoop(Thread.currentThread());
    }
}
