package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.manager.NotiDrawerWidgetManager;
import com.melvevex.whowho.statics.StaticsUtil;

/**
 * Holds one provider per MainActivity dependency. The static inject methods write the activity's
 * fields directly, so those fields must stay visible to this package.
 */
public final class MainActivityMembersInjector {
   private final DependencyProvider analyticsProvider;
   private final DependencyProvider notiDrawerWidgetManagerProvider;
   private final DependencyProvider prefsProvider;
   private final DependencyProvider staticsProvider;
   private final DependencyProvider vpEndAdUseCaseProvider;

   public MainActivityMembersInjector(DependencyProvider prefsProvider, DependencyProvider analyticsProvider, DependencyProvider staticsProvider, DependencyProvider notiDrawerWidgetManagerProvider, DependencyProvider vpEndAdUseCaseProvider) {
      this.prefsProvider = prefsProvider;
      this.analyticsProvider = analyticsProvider;
      this.staticsProvider = staticsProvider;
      this.notiDrawerWidgetManagerProvider = notiDrawerWidgetManagerProvider;
      this.vpEndAdUseCaseProvider = vpEndAdUseCaseProvider;
   }

   public static void injectAnalyticsUtil(MainActivity activity, AnalyticsUtil analyticsUtil) {
      activity.analyticsUtil = analyticsUtil;
   }

   public static void injectNotiDrawerWidgetManager(MainActivity activity, NotiDrawerWidgetManager notiDrawerWidgetManager) {
      activity.notiDrawerWidgetManager = notiDrawerWidgetManager;
   }

   public static void injectAppSharedPreferences(MainActivity activity, AppSharedPreferences appSharedPreferences) {
      activity.appSharedPreferences = appSharedPreferences;
   }

   public static void injectStaticsUtil(MainActivity activity, StaticsUtil staticsUtil) {
      activity.staticsUtil = staticsUtil;
   }

   /**
    * The fetcher goes into the activity's adManager field, not a field named after the use case.
    */
   public static void injectVpEndAdUseCase(MainActivity activity, VpEndAdFetcher adManager) {
      activity.adManager = adManager;
   }
}
