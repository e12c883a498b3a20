package one.adconnection.sdk.internal;

/**
 * Holds an initializer that does nothing.
 */
public abstract class NoOpInitializer {

    // Intentionally does nothing.
    public static void initialize() {
    }
}
