/*
 * Declares an empty interface with no methods.
 */
package one.adconnection.sdk.internal;

public interface MarkerInterface9 {
}
