/*
 * Stores a Provider given at construction. The static method injects an analytics instance by
 * assigning it directly to the dialog fragment's analyticsUtil field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.RecommendCodeDialogFragment;
import javax.inject.Provider;

public final class RecommendCodeAnalyticsInjector {
  private final Provider analyticsProvider;
  public RecommendCodeAnalyticsInjector(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectAnalytics(RecommendCodeDialogFragment instance,
      AnalyticsUtil analytics) {
    instance.analyticsUtil = analytics;
  }
}
