package one.adconnection.sdk.internal;

/**
 * Supplies a single boolean value on request.
 */
public interface FlagSupplier {
    boolean getAsBoolean();
}
