/*
 * Declares a static initialize method whose body is empty, so calling it does nothing.
 */
package one.adconnection.sdk.internal;

public abstract class InitializerHolder2 {

    public static void initialize() {
    }
}
