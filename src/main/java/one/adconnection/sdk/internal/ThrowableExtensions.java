/*
 * Static helpers for Throwable. One records a suppressed exception through Defaults.DEFAULT; the
 * other renders a full stack trace as a String.
 */
package one.adconnection.sdk.internal;

import java.io.PrintWriter;
import java.io.StringWriter;
import kotlin.jvm.internal.Intrinsics;

class ThrowableExtensions {
    public ThrowableExtensions() {
    }

    public static void addSuppressedException(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // A throwable is never added as suppressed to itself; passing the same instance is
        // silently skipped.
        if (throwable != exception) {
            Defaults.DEFAULT.addSuppressed(throwable, exception);
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace writes the trace with its causes and suppressed exceptions. flush then
        // moves any pending output into the StringWriter before it is read.
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
        return stackTrace;
    }
}
