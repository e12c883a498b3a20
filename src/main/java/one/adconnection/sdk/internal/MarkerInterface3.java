/*
 * Declares no members; implementing it only marks a type with this interface.
 */
package one.adconnection.sdk.internal;

public interface MarkerInterface3 {
}
