package one.adconnection.sdk.internal;

/**
 * Immutable holder. The wrapped value may be null.
 */
public final class OptionalValue {

    private final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Runs the block only when the held value is null: callers wrap the result of a "?.let" and
     * put the null branch here.
     */
    public final void ifEmpty(kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        if (this.value == null) {
            block.invoke();
        }
    }

    /** Same as ifEmpty, under the name other callers use. */
    public final void consume(kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        ifEmpty(block);
    }
}
