/*
 * Turns on remove-on-cancel for scheduled thread pools through reflection. The method is looked up
 * once in a static initializer and reused on every call.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {
    private static final Method removeOnCancelMethod;

    static {
        Method method = null;
        try {
            // Any lookup failure leaves the field null, which later makes trySetRemoveOnCancel
            // return false instead of throwing.
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable e) {
            method = null;
        }
        removeOnCancelMethod = method;
    }

    /**
     * Returns true only when the executor is a ScheduledThreadPoolExecutor, the method was found
     * and the call succeeded. With the policy on, cancelled tasks leave the work queue at once.
     */
    public static final boolean trySetRemoveOnCancel(@NonNull Executor executor) {
        try {
            ScheduledThreadPoolExecutor executor2 = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (executor2 == null) {
                return false;
            }
            Method method = removeOnCancelMethod;
            if (method == null) {
                return false;
            }
            method.invoke(executor2, true);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
