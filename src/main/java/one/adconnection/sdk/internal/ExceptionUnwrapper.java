/*
 * Peels one wrapper layer off an exception when its class is listed, returning the cause instead.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionUnwrapper {
    public static final ExceptionUnwrapper instance = new ExceptionUnwrapper();

    private ExceptionUnwrapper() {
    }

    /**
     * Matches by exact class, not by subclass: unwrap(new RuntimeException(new IOException()),
     * RuntimeException.class) returns the IOException, but an IllegalStateException with the same
     * cause comes back as is. With no listed classes, no match, or a cause that is null or not an
     * Exception (an Error, say), e itself is returned. Only one level is removed.
     */
    public static final Exception unwrap(Exception e, Class... unwrapClasses) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(unwrapClasses, "unwrapClasses");

        Class exceptionClass = e.getClass();
        Class foundClass = null;
        int length = unwrapClasses.length;
        int i = 0;
        if (0 < length) {
            while (true) {
                Class unwrapClass = unwrapClasses[i];
                if (Intrinsics.areEqual(exceptionClass, unwrapClass)) {
                    foundClass = unwrapClass;
                    break;
                }
                if (i == length - 1) {
                    break;
                }
                ++i;
            }
        }

        if (foundClass == null) {
            return e;
        }
        Exception fe = null;
        Throwable cause = e.getCause();
        if (!(cause instanceof Exception)) {
            cause = null;
        }
        if (cause != null) {
            fe = (Exception) cause;
        }
        if (fe != null) {
            return fe;
        }
        return e;
    }
}
