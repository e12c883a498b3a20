/*
 * Pairs a finished result with the callback to run on cancellation, held in two final fields.
 * Equality, hash and text are all built from both fields.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {
    public final Object result;
    public final ActionCallback onCancellation;

    public CompletedWithCancellation(Object result, ActionCallback onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CompletedWithCancellation) {
            CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
            // Equal only when both results and both callbacks are equal. Intrinsics.areEqual
            // treats two nulls as equal.
            return Intrinsics.areEqual(this.result, completedWithCancellation.result) && Intrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object result = this.result;
        // A null result hashes as 0. onCancellation is dereferenced directly, so it must be
        // non-null when hashing.
        return ((result == null ? 0 : result.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
