/*
 * Interface with no methods; implementers gain just this type.
 */
package one.adconnection.sdk.internal;

public interface MarkerInterface5 {
}
