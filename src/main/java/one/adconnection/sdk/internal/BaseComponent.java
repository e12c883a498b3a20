/*
 * Declares two accessors that implementers supply: a BundleSpec and a bundle Class.
 */
package one.adconnection.sdk.internal;

import splitties.bundle.BundleSpec;

public interface BaseComponent {
  BundleSpec getBundleSpec();

  Class getBundleClass();
}
