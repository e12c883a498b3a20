/*
 * Builds a StackTraceElement from a freshly created Exception and a marker class's simple name by
 * calling CoroutineStackTraces. The two methods differ only in the marker class they pass.
 */
package one.adconnection.sdk.internal;

public final class CallerTraceLocator {
    public final StackTraceElement getCreationCallerTrace() {
        // The exception is created inside this method, so its captured trace begins at this call.
        Exception exception = new Exception();
        String className = CreationFrameMarker.class.getSimpleName();
        return CoroutineStackTraces.createStackTraceElement(exception, className);
    }

    public final StackTraceElement getBoundaryCallerTrace() {
        Exception exception = new Exception();
        String className = BoundaryFrameMarker.class.getSimpleName();
        return CoroutineStackTraces.createStackTraceElement(exception, className);
    }
}
