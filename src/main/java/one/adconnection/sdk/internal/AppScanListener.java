/*
 * Declares no methods, so implementing it requires nothing.
 */
package one.adconnection.sdk.internal;

public interface AppScanListener {
}
