/*
 * Interface with no methods; implementing it only adds a type.
 */
package one.adconnection.sdk.internal;

public interface MarkerInterface4 {
}
