/*
 * Injects dependencies into the settings fragment. The constructor stores two providers, and the
 * static methods assign already resolved analytics and preference objects straight into the
 * fragment's fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.SettingFragment;

public final class SettingFragmentInjector {
  private final Provider analyticsProvider;

  private final Provider prefsProvider;

  /**
   * Callers pass the preferences provider first and the analytics provider second, which is the
   * reverse of the field order.
   */
  public SettingFragmentInjector(Provider prefsProvider,
                                 Provider analyticsProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectAnalytics(SettingFragment instance, AnalyticsUtil analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferences(SettingFragment instance, AppSharedPreferences preferences) {
    instance.prefs = preferences;
  }
}
