/*
 * Declares an empty interface with no methods or constants.
 */
package one.adconnection.sdk.internal;

public interface Marker6 {

}
