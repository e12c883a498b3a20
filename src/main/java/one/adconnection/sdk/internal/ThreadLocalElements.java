/*
 * Pairs a value with a ThreadLocal in a ThreadLocalValueElement. The constructor takes the value
 * first and the thread local second.
 */
package one.adconnection.sdk.internal;

public abstract class ThreadLocalElements {
    public static final CoroutineInterceptor createThreadLocalElement(ThreadLocal threadLocal, Object obj) {
        return new ThreadLocalValueElement(obj, threadLocal);
    }
}
