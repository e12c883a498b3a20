/*
 * Assigns dependencies straight onto fields of MainActivity. The constructor only stores five
 * providers. The static inject methods take already-resolved instances and write them to the
 * activity, so each can be called on its own and in any order. Nothing in this class reads the
 * stored providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.manager.NotiDrawerWidgetManager;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class MainActivityMembersInjector {
   private final Provider analyticsProvider;
   private final Provider notiDrawerWidgetManagerProvider;
   private final Provider prefsProvider;
   private final Provider staticsProvider;
   private final Provider vpEndAdUseCaseProvider;

   public MainActivityMembersInjector(Provider prefsProvider, Provider analyticsProvider, Provider staticsProvider, Provider notiDrawerWidgetManagerProvider, Provider vpEndAdUseCaseProvider) {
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
    * Despite the method name, this writes the activity's adManager field with a VpEndAdFetcher;
    * its provider counterpart is vpEndAdUseCaseProvider.
    */
   public static void injectVpEndAdUseCase(MainActivity activity, VpEndAdFetcher adManager) {
      activity.adManager = adManager;
   }
}
