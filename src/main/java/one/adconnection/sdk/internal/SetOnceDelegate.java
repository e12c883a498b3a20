/*
 * Property delegate that keeps the first non-null value assigned and ignores later assignments.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SetOnceDelegate<T> {
    private T value;

    public final T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        T currentValue = this.value;
        // Once a value is held, setValue keeps it: after setValue(a) then setValue(b), getValue
        // returns a. Setting null while empty leaves it null, so a later non-null value is still
        // accepted.
        if (currentValue != null) {
            value = currentValue;
        }
        this.value = value;
    }
}
