/*
 * Holds four Providers and offers static methods that each write one dependency straight into a
 * NotificationReceiver field. Each method assigns exactly the value it is given, with no null
 * check, so null leaves that field null. The four methods are independent and can run in any
 * order.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.manager.NotiDrawerWidgetManager;
import com.melvevex.whowho.receiver.NotificationReceiver;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class NotificationReceiverInjector2 {
  private final Provider notiDrawerWidgetManagerProvider;

  private final Provider prefsProvider;

  private final Provider statisticsProvider;

  private final Provider analyticsProvider;

  /**
   * Parameters arrive as prefs, analytics, widget manager, statistics, which is not the field
   * order. The staticsProvider argument ends up in statisticsProvider.
   */
  public NotificationReceiverInjector2(Provider prefsProvider,
      Provider analyticsProvider, Provider notiDrawerWidgetManagerProvider,
      Provider staticsProvider) {
    this.notiDrawerWidgetManagerProvider = notiDrawerWidgetManagerProvider;
    this.prefsProvider = prefsProvider;
    this.statisticsProvider = staticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectNotiDrawerWidgetManager(NotificationReceiver instance,
      NotiDrawerWidgetManager notiDrawerWidgetManager) {
    instance.notiDrawerWidgetManager = notiDrawerWidgetManager;
  }

  public static void injectAnalyticsUtil(NotificationReceiver instance,
      AnalyticsUtil analyticsUtil) {
    instance.analytics = analyticsUtil;
  }

  public static void injectStaticsUtil(NotificationReceiver instance, StaticsUtil staticsUtil) {
    instance.statics = staticsUtil;
  }

  public static void injectPreferences(NotificationReceiver instance, AppSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
