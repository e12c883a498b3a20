/*
 * Empty marker type: it declares no methods, so implementing it only tags a class.
 */
package one.adconnection.sdk.internal;

public interface MarkerInterface8 {
}
