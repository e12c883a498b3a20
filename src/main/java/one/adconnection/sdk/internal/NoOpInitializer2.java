/*
 * Holds one static initialize method with an empty body, so calling it has no effect.
 */
package one.adconnection.sdk.internal;

public abstract class NoOpInitializer2 {
    public static void initialize() {
    }
}
