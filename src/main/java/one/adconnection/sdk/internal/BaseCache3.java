/*
 * Empty abstract class; it gives subclasses nothing to inherit.
 */
package one.adconnection.sdk.internal;

public abstract class BaseCache3 {
}
