/*
 * Injects dependencies into the end-call detection service. The constructor stores two providers,
 * while the static methods take already resolved values and assign them straight into the
 * service's fields, so they can be called without an instance of this class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.ibkvoicephishing.service.OemEndCallDetectionService;

public final class OemEndCallServiceInjector {
  private final Provider analyticsUtilProvider;

  private final Provider prefsProvider;

  public OemEndCallServiceInjector(Provider analyticsUtilProvider,
                                   Provider prefsProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.prefsProvider = prefsProvider;
  }

  public static void injectAnalytics(OemEndCallDetectionService instance, AnalyticsUtil analytics) {
    // This overwrites any value set earlier, and a null instance raises NullPointerException.
    instance.analyticsUtil = analytics;
  }

  public static void injectPreferences(OemEndCallDetectionService instance, AppSharedPreferences preferences) {
    instance.prefs = preferences;
  }
}
