package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.tutorial.DefaultDialerTutorialFragment;

public final class AnalyticsInjector2 {
  private final InstanceProvider analyticsProvider;

  public AnalyticsInjector2(InstanceProvider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static setter that writes the analytics field directly, so it needs no injector instance.
   */
  public static void injectAnalytics(DefaultDialerTutorialFragment instance, AnalyticsUtil analyticsBind) {
    instance.analytics = analyticsBind;
  }
}
