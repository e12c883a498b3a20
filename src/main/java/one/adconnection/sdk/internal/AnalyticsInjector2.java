/*
 * Keeps the provider passed at construction and offers a static method that writes a given
 * analytics utility into a default-dialer tutorial fragment's analytics field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.tutorial.DefaultDialerTutorialFragment;
import javax.inject.Provider;

public final class AnalyticsInjector2 {
  private final Provider analyticsProvider;

  public AnalyticsInjector2(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectAnalytics(DefaultDialerTutorialFragment instance, AnalyticsUtil analyticsBind) {
    instance.analytics = analyticsBind;
  }
}
