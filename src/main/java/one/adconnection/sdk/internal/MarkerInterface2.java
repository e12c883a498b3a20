/*
 * Declares no methods, so implementing it adds no behavior at all.
 */
package one.adconnection.sdk.internal;

public interface MarkerInterface2 {
}
