/*
 * Abstract class whose only member, the static initialize method, does nothing when called.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractStaticHelper {
    public static void initialize() {}
}
