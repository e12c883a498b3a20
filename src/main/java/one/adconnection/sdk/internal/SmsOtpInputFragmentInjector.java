package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.sms.SmsOtpInputFragment;

/**
 * Sets the analytics dependency on the fragment; the provider itself is only stored.
 */
public final class SmsOtpInputFragmentInjector {
  private final DependencyProvider analyticsProvider;

  public SmsOtpInputFragmentInjector(DependencyProvider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The field is written directly, so it must be reachable from this package.
   */
  public static void injectAnalytics(SmsOtpInputFragment smsOtpInputFragment, AnalyticsUtil analyticsUtil) {
    smsOtpInputFragment.analytics = analyticsUtil;
  }
}
