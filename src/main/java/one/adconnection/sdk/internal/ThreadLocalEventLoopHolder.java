/*
 * Keeps one EventLoop per thread in a ThreadLocal behind a single shared instance. currentOrNull
 * only reads the value. currentOrCreate creates a loop with ThreadEventLoops and stores it on
 * first use. reset and setCurrent overwrite the current thread's value.
 */
package one.adconnection.sdk.internal;

public final class ThreadLocalEventLoopHolder {
    public static final ThreadLocalEventLoopHolder  instance = new ThreadLocalEventLoopHolder();
    private static final ThreadLocal eventLoopHolder = ThreadLocals.create(new SentinelValue("ThreadLocalEventLoop"));

    private ThreadLocalEventLoopHolder() {
    }

    public final EventLoop currentOrNull() {
        return (EventLoop)eventLoopHolder.get();
    }

    public final EventLoop currentOrCreate() {
        ThreadLocal threadLocal = ThreadLocalEventLoopHolder.eventLoopHolder;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        // A null value means this thread has none yet or was reset. The new loop is stored, so
        // later calls on the same thread return it.
        if (eventLoop == null) {
            eventLoop = ThreadEventLoops.createEventLoop();
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }

    public final void reset() {
        // Clears only the calling thread's loop. The next currentOrCreate on that thread builds a
        // new one.
        eventLoopHolder.set(null);
    }

    public final void setCurrent(EventLoop eventLoop) {
        eventLoopHolder.set(eventLoop);
    }
}
