/*
 * Builds a StackTraceElement that marks a coroutine boundary. The class name is "_COROUTINE." plus
 * the given method name and the method name is "_". For example, "resume" gives the class
 * "_COROUTINE.resume".
 */
package one.adconnection.sdk.internal;

public abstract class CoroutineStackTraces extends Object {
    private static final String COROUTINE_SUFFIX;

    private static final StackTraceElement buildStackTraceElement(Throwable throwable, String methodName) {
        // Copies the file name and line number from the throwable's top frame. With an empty stack
        // trace, index 0 throws ArrayIndexOutOfBoundsException.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[0];
        return new StackTraceElement(COROUTINE_SUFFIX + '.' + methodName, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }

    public static final StackTraceElement createStackTraceElement(Throwable throwable, String methodName) {
        return buildStackTraceElement(throwable, methodName);
    }

    static {
        COROUTINE_SUFFIX = "_COROUTINE";
    }
}
