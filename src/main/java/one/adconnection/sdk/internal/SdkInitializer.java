/*
 * Its static init has an empty body and does nothing.
 */
package one.adconnection.sdk.internal;

public abstract class SdkInitializer {
    public static void init() {
    }
}
