/*
 * Package-private interface with no methods, so implementing it requires nothing.
 */
package one.adconnection.sdk.internal;

interface BaseMarker6 {
}
