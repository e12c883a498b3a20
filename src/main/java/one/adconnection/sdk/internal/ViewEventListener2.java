/*
 * Empty interface with no methods; it serves only as a type.
 */
package one.adconnection.sdk.internal;

public interface ViewEventListener2 {
}
