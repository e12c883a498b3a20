/*
 * Abstract base with nothing in it: no fields, no methods.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyBaseType90 {
}
