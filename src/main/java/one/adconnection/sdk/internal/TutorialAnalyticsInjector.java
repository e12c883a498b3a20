/*
 * Member injector for WhoWhoTutorialFragment that assigns an AnalyticsUtil to the fragment's
 * analytics field through a static method. Each instance keeps the Provider it was constructed
 * with.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.tutorial.WhoWhoTutorialFragment;
import javax.inject.Provider;

public final class TutorialAnalyticsInjector {
   private final Provider analyticsProvider;

   public TutorialAnalyticsInjector(Provider analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   /**
    * Writes the field directly, replacing any earlier value; a null fragment throws
    * NullPointerException.
    */
   public static void injectAnalytics(WhoWhoTutorialFragment fragment, AnalyticsUtil analyticsUtil) {
      fragment.analytics = analyticsUtil;
   }
}
