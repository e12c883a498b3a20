package one.adconnection.sdk.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * The SDK's argument and state checks. Each throws with the given message, or a default one, and
 * the value-returning forms hand the checked value back so calls can be chained.
 */
public final class Checks {
    private static final String DEFAULT_NULL_MESSAGE = "Required value was null.";

    private Checks() {
    }

    @NonNull
    public static <T> T checkNotNull(T value) {
        return checkNotNull(value, DEFAULT_NULL_MESSAGE);
    }

    @NonNull
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message != null ? message : DEFAULT_NULL_MESSAGE);
        }
        return value;
    }

    /**
     * Bridge for the defaulted message: bit 2 of mask means none was given.
     */
    @NonNull
    public static <T> T checkNotNull$default(T value, String message, int mask, Object superCall) {
        return checkNotNull(value, (mask & 2) != 0 ? DEFAULT_NULL_MESSAGE : message);
    }

    /**
     * Unlike checkNotNull, a missing value is an illegal argument, as Kotlin's requireNotNull.
     */
    @NonNull
    public static <T> T requireNotNull(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message != null ? message : DEFAULT_NULL_MESSAGE);
        }
        return value;
    }

    @NonNull
    public static <T> T requireNotNull(T value, String message, int mask, Object superCall) {
        return requireNotNull(value, (mask & 2) != 0 ? DEFAULT_NULL_MESSAGE : message);
    }

    @NonNull
    public static <T> T requireNotNull$default(T value, String message, int mask, Object superCall) {
        return requireNotNull(value, message, mask, superCall);
    }

    @NonNull
    public static <T> T requireNonNull(T value, String message) {
        return requireNotNull(value, message);
    }

    public static void checkState(boolean condition) {
        checkState(condition, "Check failed.");
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean condition) {
        checkArgument(condition, "Failed requirement.");
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkTrue(boolean condition, String message) {
        checkArgument(condition, message);
    }

    @NonNull
    public static String checkNotBlank(String value, String message) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    @NonNull
    public static <T extends Collection<?>> T checkNotEmpty(T value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty.");
        }
        return value;
    }

    /**
     * Rejects a null collection or one holding a null element.
     */
    @NonNull
    public static <T extends Collection<?>> T checkCollection(T value, String name) {
        checkNotNull(value, name + " must not be null.");
        for (Object element : value) {
            checkNotNull(element, name + " must not contain null.");
        }
        return value;
    }

    public static int checkGreaterThan(int value, int bound, String message) {
        if (value <= bound) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean hasItems(Collection<?> value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Blocking calls (network, awaiting a deferred) must stay off the main thread.
     */
    public static void checkWorkerThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message != null ? message : "Cannot be invoked on the main thread.");
        }
    }

    public static void checkWorkerThread(String message, int mask, Object superCall) {
        checkWorkerThread((mask & 1) != 0 ? null : message);
    }

    public static void assertNotMainThread(String message, int mask, Object superCall) {
        checkWorkerThread(message, mask, superCall);
    }

    public static boolean hasLocationPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
