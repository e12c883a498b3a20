/*
 * Empty abstract class that holds no state and no methods.
 */
package one.adconnection.sdk.internal;

public abstract class PlaceholderBaseTwo2 {
}
