package one.adconnection.sdk.internal;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressionHelper {
    /**
     * Calls addSuppressed through reflection when it was found; when it was not found, the call
     * does nothing.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = SuppressionMethodCache.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable throwable) {
            // Any failure, including a reflection exception, is rethrown without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public Random createRandom() {
        return new DefaultRandom();
    }

    // Rethrows the throwable unchanged, checked exceptions included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Looks up the method once, when the class is first used, and keeps it for later calls.
     */
    private static final class SuppressionMethodCache {
        public static final SuppressionMethodCache INSTANCE = new SuppressionMethodCache();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        private SuppressionMethodCache() {
        }

        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            Method foundAddSuppressed = null;
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // Matches only the overload with exactly one Throwable parameter; single
                    // throws if the parameter list is not exactly one entry long.
                    if (Intrinsics.areEqual(ArraysKt.single(parameterTypes), Throwable.class)) {
                        foundAddSuppressed = method;
                        break;
                    }
                }
            }
            // Stays null when no match was found, and addSuppressed checks for that.
            addSuppressedMethod = foundAddSuppressed;
            Method foundGetSuppressed = null;
            // Takes the first method with the name getSuppressed, without checking its parameters.
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    foundGetSuppressed = method;
                    break;
                }
            }
            getSuppressedMethod = foundGetSuppressed;
        }
    }
}
