/*
 * Empty interface with no members, so implementing it tags a type without adding behavior.
 */
package one.adconnection.sdk.internal;

public interface Marker2 {
}
