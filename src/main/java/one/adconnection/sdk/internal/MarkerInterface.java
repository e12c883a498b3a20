/*
 * Empty marker interface; implementing it adds no members or behavior.
 */
package one.adconnection.sdk.internal;

public interface MarkerInterface {
}
