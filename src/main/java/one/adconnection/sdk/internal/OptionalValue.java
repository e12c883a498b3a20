package one.adconnection.sdk.internal;

/**
 * Immutable holder. The wrapped value may be null.
 */
public final class OptionalValue {

    private final Object value;

    public OptionalValue(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }
}
