package one.adconnection.sdk.internal;

/**
 * Declares an empty interface; implementing it adds no methods.
 */
public interface FunctionDelegate {
}
