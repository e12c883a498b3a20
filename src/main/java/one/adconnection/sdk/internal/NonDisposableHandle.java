/*
 * Provides one shared no-op handle that acts as both a disposable handle and a child handle:
 * dispose does nothing, childCancelled reports false for every cause, and getParent returns null.
 */
package one.adconnection.sdk.internal;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE;

    static {
        NonDisposableHandle nonDisposableHandle = new NonDisposableHandle();
        INSTANCE = nonDisposableHandle;
    }

    private NonDisposableHandle() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public kotlinx.coroutines.y getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
