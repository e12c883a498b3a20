/*
 * Static guard that throws IllegalArgumentException for parallelism below one, with the offending
 * value in its message.
 */
package one.adconnection.sdk.internal;

public abstract class ParallelismChecks {
    public static final void requirePositiveParallelism(int parallelism) {
        // For example, 0 or -3 throw and 1 passes.
        if (!(parallelism >= 1)) {
            String message = "Expected positive parallelism level, but got " + parallelism;
            throw new IllegalArgumentException(message.toString());
        }
    }
}
