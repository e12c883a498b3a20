package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegate whose first non-null value sticks; later sets are ignored.
 */
public final class SetOnceDelegate {
    private Object value;

    public final Object getValue(Object thisRef, PropertyDescriptor property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValueIfUnset(Object thisRef, PropertyDescriptor property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object currentValue = this.value;
        // Once non-null, the stored value never changes; setting null before that leaves it null.
        if (currentValue != null) {
            value = currentValue;
        }
        this.value = value;
    }
}
