/*
 * Declares an empty interface; implementing it requires no methods.
 */
package one.adconnection.sdk.internal;

public interface Marker3 {
}
