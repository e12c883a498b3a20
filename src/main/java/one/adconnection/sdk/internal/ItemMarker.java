/*
 * Marker interface that adds nothing to FunctionDelegate.
 */
package one.adconnection.sdk.internal;

public interface ItemMarker extends FunctionDelegate {
}
