/*
 * Declares a package-private callback interface with one no-argument onEvent method.
 */
package one.adconnection.sdk.internal;

interface EventCallback {
    void onEvent();
}
