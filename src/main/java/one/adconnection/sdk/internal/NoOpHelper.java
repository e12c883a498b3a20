/*
 * Offers one static method whose empty body does nothing when called.
 */
package one.adconnection.sdk.internal;

public abstract class NoOpHelper {

    public static void noop() { }
}
