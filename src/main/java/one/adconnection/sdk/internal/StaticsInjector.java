/*
 * Writes a StaticsUtil straight into a CertFragment's statics field; the constructor only keeps
 * the given Provider.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.cert.CertFragment;
import com.melvevex.whowho.statics.StaticsUtil;

public final class StaticsInjector {
  private final Provider staticsProvider;

  public StaticsInjector(Provider provider) {
    this.staticsProvider = provider;
  }

  public static void injectStatics(CertFragment certFragment, StaticsUtil staticsUtil) {
    // Replaces any earlier value.
    certFragment.statics = staticsUtil;
  }
}
