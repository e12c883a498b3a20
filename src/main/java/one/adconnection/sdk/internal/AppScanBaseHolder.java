/*
 * Subclass of BaseHolder that adds only a public no-argument constructor.
 */
package one.adconnection.sdk.internal;

class AppScanBaseHolder extends BaseHolder {
  public AppScanBaseHolder() {}
}
