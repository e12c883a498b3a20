/*
 * Static helpers on Throwable. They return the cause's text, render a whole stack trace as a
 * string, and search every frame in the cause chain for classes under com.naver.ads. or a prefix
 * the caller gives.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 예외 처리 유틸리티 클래스.
 */
public abstract class ThrowableUtils {

    public static String getCauseMessage(final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        final Throwable cause = throwable.getCause();

        // Null when there is no cause; otherwise the cause's toString, which is its class name
        // plus any message.
        return cause == null ? null : cause.toString();
    }

    public static boolean startsWithPrefix(final String className,
                                           final String prefix) {
        // A class name matches if it starts with com.naver.ads. or with the given prefix; for
        // example, com.naver.ads.X matches whatever prefix is passed.
        final String[] filters = {
                "com.naver.ads.",
                prefix
        };

        for (final String filter : filters) {
            if (className.startsWith(filter)) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasStackFrameWithPrefix(Throwable throwable, final String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        // A null throwable returns false.
        if (throwable != null) {
            Throwable previous = null;
            // Loop through the chained exception stack
            while (throwable != null && !throwable.equals(previous)) {
                final StackTraceElement[] elements = throwable.getStackTrace();
                for (final StackTraceElement element : elements) {
                    final String className = element.getClassName();
                    if (startsWithPrefix(className, prefix)) {
                        return true;
                    }
                }
                previous = throwable;
                throwable = throwable.getCause();
            }
        }

        return false;
    }

    public static String stackTraceToString(final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        final StringWriter stringWriter = new StringWriter();
        // printStackTrace includes the cause chain, so the result is multi-line.
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
}
