/*
 * Static utility whose single method has an empty body and no effect.
 */
package one.adconnection.sdk.internal;

public abstract class NoOpHelper2 {
    public static void doNothing() {}
}
