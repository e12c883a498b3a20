/*
 * Keeps an analytics provider passed to its constructor, and offers a static helper that assigns
 * the given AnalyticsUtil directly to an AgreeFragment's analytics field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.agree.AgreeFragment;
import javax.inject.Provider;

public final class AnalyticsInjector {

  private final Provider analyticsProvider;

  public AnalyticsInjector(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectAnalytics(AgreeFragment instance, AnalyticsUtil analytics) {
    instance.analytics = analytics;
  }
}
