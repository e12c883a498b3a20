package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.tutorial.WhoWhoTutorialFragment;

/**
 * Sets the analytics dependency on the tutorial fragment.
 */
public final class TutorialAnalyticsInjector {
   private final DependencyProvider analyticsProvider;

   public TutorialAnalyticsInjector(DependencyProvider analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   /**
    * Static, so it needs no injector instance; it writes the fragment's field directly.
    */
   public static void injectAnalytics(WhoWhoTutorialFragment fragment, AnalyticsUtil analyticsUtil) {
      fragment.analyticsUtil = analyticsUtil;
   }
}
