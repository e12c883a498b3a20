/*
 * Provides one static method whose body is empty.
 */
package one.adconnection.sdk.internal;

public abstract class NoOpUtil {
    public static void doNothing() {}
}
