/*
 * Keeps an injected provider and offers a static helper that writes an analytics utility straight
 * into a foreground service's field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.service.ForegroundServiceBase;
import javax.inject.Provider;

public final class ForegroundServiceAnalytics {
   private final Provider analyticsProvider;

   public ForegroundServiceAnalytics(Provider analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   /**
    * Assigns the field directly with no null check, replacing whatever the service held before.
    */
   public static void setAnalyticsUtil(ForegroundServiceBase service, AnalyticsUtil analyticsUtil) {
      service.analyticsUtil = analyticsUtil;
   }
}
