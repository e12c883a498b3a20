/*
 * A package-private subclass of AppScanBaseHolder that adds only a public no-argument constructor.
 */
package one.adconnection.sdk.internal;

class DefaultLayoutBase extends AppScanBaseHolder {

    public DefaultLayoutBase() {
    }
}
