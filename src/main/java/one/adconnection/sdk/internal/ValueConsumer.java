package one.adconnection.sdk.internal;

/**
 * A consumer of values.
 */
public interface ValueConsumer {

    /**
     * Process a value.
     * @param value the value
     */
    void accept(Object value);
}
