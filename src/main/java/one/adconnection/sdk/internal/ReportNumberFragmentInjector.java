/*
 * Keeps an analytics Provider and offers a static method that assigns an AnalyticsUtil straight to
 * ReportNumberFragment's analytics field, with no null check.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.spam.number.ReportNumberFragment;

public final class ReportNumberFragmentInjector {
  private final Provider analyticsProvider;

  public ReportNumberFragmentInjector(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectAnalytics(ReportNumberFragment reportNumberFragment,
      AnalyticsUtil analytics) {
    reportNumberFragment.analytics = analytics;
  }
}
