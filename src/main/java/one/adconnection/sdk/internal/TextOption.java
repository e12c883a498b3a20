/*
 * Marker interface with no methods.
 */
package one.adconnection.sdk.internal;

public interface TextOption {
}
