/*
 * Empty interface that declares no methods for implementers.
 */
package one.adconnection.sdk.internal;

public interface Listener2 {
}
