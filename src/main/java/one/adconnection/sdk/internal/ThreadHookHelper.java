/*
 * Declares eight abstract methods and holds no state. All behaviour, including attachThread, the
 * four lifecycle-style callbacks, sleepOn, currentTimeNanos and wrapRunnable, is left to
 * subclasses.
 */
package one.adconnection.sdk.internal;

public abstract class ThreadHookHelper
{
    public abstract void attachThread(Thread thread);
    public abstract void onStart();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onStop();
    public abstract void sleepOn(final Object obj, final long timeout);
    public abstract long currentTimeNanos();
    public abstract Runnable wrapRunnable(final Runnable runnable);

}
