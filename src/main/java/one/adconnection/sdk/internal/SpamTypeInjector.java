package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.spam.type.SpamTypeFragment;
import javax.inject.Provider;

/**
 * Field injector for SpamTypeFragment. The provider is stored but not read here.
 */
public final class SpamTypeInjector {
   private final Provider analyticsProvider;

   public SpamTypeInjector(Provider analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   public static void injectAnalyticsUtil(SpamTypeFragment instance, AnalyticsUtil analytics) {
      instance.analytics = analytics;
   }
}
